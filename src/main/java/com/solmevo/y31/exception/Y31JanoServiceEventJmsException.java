package com.solmevo.y31.exception;

/**
 * EventJms Exception
 */
public class Y31JanoServiceEventJmsException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 15 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+15;//EVENT JMS EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceEventJmsException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+15 = 515.
		super("Error en la cola Jms",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceEventJmsException (String msg){
		// Caller text is the whole message; no cause is attached here.
		super(msg);
	}
	
	
	
	

}
