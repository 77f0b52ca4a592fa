package com.solmevo.y31.exception;

/**
 * HBase Exception
 */
public class Y31JanoServiceHBaseGenericException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 24 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+24;//HBASE GENERIC EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceHBaseGenericException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+24 = 524.
		super("Error genérico en HBase",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceHBaseGenericException (String msg){
		// Caller text is the whole message; no cause is attached here.
		super(msg);
	}
	
	
	
	

}
