package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceTraceJmsException
 */
public class Y31JanoServiceTraceJmsException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 22 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+22;//TRACE JMS EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceTraceJmsException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+22 = 522.
		super("Error genérico Jms",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceTraceJmsException (String msg){
		// Caller text is the whole message; no cause is attached here.
		super(msg);
	}
	
	
	
	

}
