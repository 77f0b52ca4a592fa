package com.solmevo.y31.vo;

import java.io.Serializable;

/**
 * Token temporal de seguridad emitido por Jano (Y31JanoService.createToken).
 */
public class Y31SecurityTmpToken implements Serializable {

	private static final long serialVersionUID = 1L;
	private String token;
	private String userId;
	private Long ttl;

	/**
	 * Constructor
	 * @param token Token emitido por el servidor
	 * @param userId Usuario del token temporal
	 * @param ttl Tiempo de vida del token en segundos (negativo para sin vencimiento)
	 */
	public Y31SecurityTmpToken(String token, String userId, Long ttl){
		this.token = token;
		this.userId = userId;
		this.ttl = ttl;
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public Long getTtl() {
		return ttl;
	}

}
