package com.solmevo.y31.factory;

import com.solmevo.y31.service.Y31JanoService;
import com.solmevo.y31.service.impl.Y31JanoServiceImpl;

/**
 * Factor&iacute;a del servicio Jano. Crea el servicio una sola vez y entrega siempre esa instancia.
 */
public abstract class Y31JanoServiceAbstractFactory {

	private static Y31JanoService instance;

	/**
	 * Devuelve el servicio Jano; la ruta base de la API se lee al crearlo, en la primera llamada,
	 * de la propiedad de sistema JANO_REST_END_POINT o, si no se establece, de Y31JanoService.JANO_REST_END_POINT.
	 * @return Y31JanoService
	 */
	public static synchronized Y31JanoService getInstance(){
		if (instance == null){
			instance = new Y31JanoServiceImpl(System.getProperty("JANO_REST_END_POINT", Y31JanoService.JANO_REST_END_POINT));
		}
		return instance;
	}

}
