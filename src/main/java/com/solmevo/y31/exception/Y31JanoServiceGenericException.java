package com.solmevo.y31.exception;

/**
 * Y31 Generic Exception
 */
public class Y31JanoServiceGenericException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 23 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+23;//GENERIC Y31 EXEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceGenericException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+23 = 523.
		super("Error genÃ©rico Y31",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceGenericException (String msg){
		// Caller text is the whole message; no cause is attached here.
		super(msg);
	}

}
