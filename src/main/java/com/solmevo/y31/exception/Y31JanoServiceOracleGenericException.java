package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceOracleGenericException
 */
public class Y31JanoServiceOracleGenericException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 21 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+21;//ORACLE GENERIC EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceOracleGenericException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+21 = 521.
		super("Error genérico en Oracle",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceOracleGenericException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
