package com.solmevo.y31.exception;

/**
 * MongoDb Exception
 */
public class Y31JanoServiceMongoDbGenericException extends Exception {
	
	/**
	 * Valor constante 500 de codigo de error base
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE_BASE=500;
	
	/**
	 * Valor constante 20 de codigo de error
	 */
	public final static int HTTP_ERROR_CODE_TRANSLATE=HTTP_ERROR_CODE_TRANSLATE_BASE+20;//MONGODB GENERIC EXCEPTION
	
	/**
	 * Constructor
	 * @param exception excepcion
	 */
	public Y31JanoServiceMongoDbGenericException (Throwable exception){
		// Fixed message whatever the cause; this type maps to code 500+20 = 520.
		super("Error genérico en MongoDb",exception);
	}
	
	/**
	 * Constructor
	 * @param msg mensaje
	 */
	public Y31JanoServiceMongoDbGenericException (String msg){
		// Caller text is the whole message; no cause is attached here.
		super(msg);
	}
	
	
	
	

}
