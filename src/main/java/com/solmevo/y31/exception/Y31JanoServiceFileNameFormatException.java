package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceFileNameFormatException
 */
public class Y31JanoServiceFileNameFormatException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 17 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+17;//FILENAME FORMAT EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceFileNameFormatException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+17 = 517.
		super("Error al establecer el nombre del fichero",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceFileNameFormatException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
