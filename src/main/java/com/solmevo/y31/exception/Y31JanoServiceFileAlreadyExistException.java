package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceFileAlreadyExistException
 */
public class Y31JanoServiceFileAlreadyExistException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 16 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+16;//FILENAME ALREADY EXIST PIF EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceFileAlreadyExistException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+16 = 516.
		super("El fichero ya existe en PIF",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceFileAlreadyExistException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
