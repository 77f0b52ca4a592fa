package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceDestinationPathException
 */
public class Y31JanoServiceDestinationPathException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 14 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+14;//DESTINATION PATH EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceDestinationPathException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+14 = 514.
		super("Error al establecer el Path destino",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceDestinationPathException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
