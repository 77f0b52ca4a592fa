package com.solmevo.y31.exception;

/**
 * Excepcion Y31JanoServiceAccesDeniedException
 */
public class Y31JanoServiceAccesDeniedException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 401 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=401;//ACCESS DENIED EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceAccesDeniedException (Throwable exception){
		// Fixed message whatever the wrapped cause is; the cause stays reachable through
		// getCause().
		super("Esta acción requiere token Xlnets",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceAccesDeniedException (String msg){
		// The caller's text becomes the whole message and no cause is chained.
		super(msg);
	}
	
	
	
	

}
