/*
 * Serializable record of one file operation: its type, paths, size, ttl, timing, outcome and free
 * text, plus a list of atoms. The 14-argument constructor fills it, turning a null size or ttl
 * into -1 and passing non-null paths through Y31JanoServiceTool.cleanDataPath, while the setters
 * store raw values. The OPERATION_TYPE_ and IMPL_TYPE_ constants hold string values named for
 * operationType and implType, but nothing in this class checks either field against them.
 */
package com.solmevo.y31.vo;

import com.solmevo.y31.service.Y31JanoServiceTool;

import java.io.Serializable;
import java.util.List;

public class Y31JanoServiceTrace implements Serializable{

	private static final long serialVersionUID = 1L;
	private String operationType;
	private Long size;
	private Long ttl;
	private String originId;
	private String pathFrom;
	private String pathTo;
	private long tstart;
	private long tend;
	private String fileOriginalName;
	private Boolean success;
	private String errorMessage;
	private long duration;
	private String extraData;
	private String implType;
 	/**
 	 * Public, and also exposed through getAtoms and setAtoms. It stays null until set, because
 	 * neither constructor touches it.
 	 */
 	public List atoms;
	
	public List getAtoms() {
		return atoms;
	}


	public void setAtoms(List atoms) {
		this.atoms = atoms;
	}


	public static final String OPERATION_TYPE_MOVE = "move";
	public static final String OPERATION_TYPE_PUT = "put";
	public static final String OPERATION_TYPE_GET = "get";
	public static final String OPERATION_TYPE_COPY = "copy";
	public static final String OPERATION_TYPE_INFO = "info";
	public static final String OPERATION_TYPE_LIST = "list";
	public static final String OPERATION_TYPE_UPLOAD_WIDGET = "upload-js";
	public static final String OPERATION_TYPE_DELETE = "delete";
	public static final String OPERATION_TYPE_CREATE_TMP_TOKEN = "create-tmp-token";
	public static final String IMPL_TYPE_REMOTE = "remote";
	public static final String IMPL_TYPE_LOCAL = "local";
	
	public Y31JanoServiceTrace(){
		
	}
	/**
	 * The numbered comments give each argument's position. duration is stored as passed and is not
	 * computed from tstart and tend, so nothing here keeps the three in agreement.
	 */
	public Y31JanoServiceTrace(	String operationType,			//1
									Long size,						//2
									Long ttl,						//3
									String originId,				//4
									String pathFrom,				//5
									String pathTo,					//6
									long tstart,					//7
									long tend,						//8
									String fileOriginalName,		//9
									Boolean success,				//10
									String errorMessage,			//11 
									long duration,					//12
									String extraData,				//13
									String implType					//14
								){
		this.operationType = operationType;
		// -1 stands for an unknown size, and the same holds for ttl below, so getSize and getTtl
		// return null only after the no-argument constructor or a setter.
		if (size==null){
		this.size = new Long(-1);
		}else{
			this.size = size;
		}
		if (ttl==null){
			this.ttl = new Long(-1);
		}else{
			this.ttl = ttl;
		}
		this.originId = originId;
		if (pathFrom!=null){
			this.pathFrom = Y31JanoServiceTool.cleanDataPath(pathFrom);
		}else{
			this.pathFrom = null;
		}
		if (pathTo!=null){
			this.pathTo = Y31JanoServiceTool.cleanDataPath(pathTo);
		}else{
			this.pathTo = null;
		}
		this.tstart = tstart;
		this.tend = tend;
		this.fileOriginalName = fileOriginalName;
		// success is a Boolean kept as passed, so isSuccess can return null, and auto-unboxing
		// that result throws NullPointerException.
		this.success = success;
		this.errorMessage = errorMessage;
		this.duration = duration;
		this.extraData = extraData;
		this.implType = implType;
	}
	
	
	public String getOperationType() {
		return operationType;
	}
	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}
	public Long getSize() {
		return size;
	}
	public void setSize(Long size) {
		this.size = size;
	}
	public Long getTtl() {
		return ttl;
	}
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}
	public String getOriginId() {
		return originId;
	}
	public void setOriginId(String originId) {
		this.originId = originId;
	}
	public String getPathFrom() {
		return pathFrom;
	}
	/**
	 * The path setters store values without cleanDataPath, unlike the constructor.
	 */
	public void setPathFrom(String pathFrom) {
		this.pathFrom = pathFrom;
	}
	public String getPathTo() {
		return pathTo;
	}
	public void setPathTo(String pathTo) {
		this.pathTo = pathTo;
	}
	public long getTstart() {
		return tstart;
	}
	public void setTstart(long tstart) {
		this.tstart = tstart;
	}
	public long getTend() {
		return tend;
	}
	public void setTend(long tend) {
		this.tend = tend;
	}
	public String getFileOriginalName() {
		return fileOriginalName;
	}
	public void setFileOriginalName(String fileOriginalName) {
		this.fileOriginalName = fileOriginalName;
	}
	public Boolean isSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}
	public String getExtraData() {
		return extraData;
	}
	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public String getImplType() {
		return implType;
	}

	public void setImplType(String implType) {
		this.implType = implType;
	}
	
}
