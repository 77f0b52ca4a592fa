package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceFileNotFoundException
 */
public class Y31JanoServiceFileNotFoundException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 18 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+18;//FILENAME NOT FOUND EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceFileNotFoundException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+18 = 518.
		super("Fichero no encontrado en PIF",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceFileNotFoundException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
