package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceESGenericException
 */
public class Y31JanoServiceESGenericException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 25 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+25;//ES GENERIC EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceESGenericException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+25 = 525.
		super("Error genérico en el servidor ElasticSearch",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceESGenericException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
