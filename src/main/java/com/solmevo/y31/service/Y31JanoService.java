package com.solmevo.y31.service;

import com.solmevo.y31.exception.Y31JanoServiceAccesDeniedException;
import com.solmevo.y31.exception.Y31JanoServiceEventJmsException;
import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;
import com.solmevo.y31.exception.Y31JanoServiceFileNotFoundException;
import com.solmevo.y31.exception.Y31JanoServiceGenericException;
import com.solmevo.y31.exception.Y31JanoServiceMongoDbGenericException;
import com.solmevo.y31.exception.Y31JanoServiceOracleGenericException;
import com.solmevo.y31.vo.Y31AttachmentBean;
import com.solmevo.y31.vo.Y31SecurityTmpToken;

import java.io.InputStream;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Interfaz de Y31JanoService
 */
public interface Y31JanoService {
	
	/**
	 * String con la ruta base de la API utilizada para crear el cliente HTTP.
	 */
	public final static String JANO_REST_END_POINT = "http://services.example:7001/y31ApiJSWAR";
	
	/**
	 * Valor constante (hadoop_file_from) con el nombre del parametro request_param http indicando la ruta origen donde se encuentra el fichero a mover/copiar para todas las operaciones
	 */
	public final static String HTTP_FROM_PARAM_NAME="hadoop_file_from";
	
	/**
	 * Valor constante (hadoop_file_to) con el nombre del parametro request_param http indicando la ruta destino donde se debe mover/copiar el fichero para todas las operaciones
	 */
	public final static String HTTP_TO_PARAM_NAME="hadoop_file_to";
	
	/**
	 * Valor constante (hadoop_file_path) con el nombre del parametro request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 */
	public final static String HTTP_PATH_PARAM_NAME="hadoop_file_path";
	
	/**
	 * Valor constante (hadoop_folder_path) con el nombre del parametro request_param http indicando la ruta donde se debe crear la carpeta
	 */
	public final static String HTTP_FOLDER_PATH_PARAM_NAME="hadoop_folder_path";
	
	/**
	 * Valor constante (hadoop_preserve_name) con el nombre del parametro request_param http indicando si se debe mantener el nombre del fichero
	 */
	public final static String HTTP_PRESERVE_NAME_PARAM_NAME="hadoop_preserve_name";
	
	/**
	 * Valor constante (is_tmp_token) con el nombre del parametro request_param http indicando si el token es temporal
	 */
	public final static String HTTP_IS_TMP_TOKEN_PARAM_NAME2="is_tmp_token";
	
	/**
	 * Valor constante (hadoop_dir_path) con el nombre del parametro request_param http indicando la ruta del directorio para obtener la lista
	 */
	public final static String HTTP_DIR_PARAM_NAME="hadoop_dir_path";
	
	/**
	 * Valor constante (with_folders) con el nombre del parametro request_param http indicando si desea listar los ficheros y carpetas a la vez o no
	 */
	public final static String HTTP_WITH_FOLDERS_PARAM_NAME="with_folders";
	
	/**
	 * Valor constante (app_original_name) con el nombre del parametro request_param http indicando el nombre del fichero
	 */
	public final static String FILE_ORIGINAL_NAME_PARM="app_original_name";
	
	/**
	 * Valor constante (xlnets_token) con el nombre del parametro request_param http indicando el token Xlnets
	 */
	public final static String XLNETS_TOKEN_NAME_PARM="xlnets_token";
	
	/**
	 * Valor constante (xlnets_user) con el nombre del parametro request_param http indicando el user del token temporal de Xlnets
	 */
	public final static String XLNETS_USER_NAME_PARM="xlnets_user";
	
	/**
	 * Valor constante (xlnets_password) con el nombre del parametro request_param http indicando el password del token temporal de Xlnets
	 */
	public final static String XLNETS_PASSWORD_NAME_PARM="xlnets_password";
	
	/**
	 * Valor constante (y31_ttl) con el nombre del parametro request_param http indicando el tiempo de vida de la sesi&oacute;n en segundos (negativo para sin vencimiento)
	 */
	public final static String Y31_TTL_NAME_PARM="y31_ttl";
	
	/**
	 * Valor constante (y31_action) con el nombre del parametro request_param http indicando la operacion en caso de querer renovar una sesi&oacute;n
	 */
	public final static String Y31_ACTION_NAME_PARM="y31_action";
	
	/**
	 * Ruta temporal por defecto de hdfs
	 */
	public final static String DEFAULT_HADOOP_TMP_DIR_PATH ="/tmp";
	
	/**
	 * Para uso interno en la validacion Xlnets (con JS) de los documentos que se esté subiendo
	 */
	public final static String JANO_XLNETS_VALIDATOR_OPERATION ="Y31JanoServiceXlnetsDocumentValidatorServlet";
	
	/**
	 * carpeta hdfs (/metadata) para metadata de aplicacion
	 */
	public final static String APP_METADATA_FOLDER ="/metadata";
	
	/**
	 * carpeta hdfs (/data) para datos de aplicacion
	 */
	public final static String APP_DATA_FOLDER ="/data";
	
	/**
	 * carpeta hdfs (/metadata_user) para la metadata de los usuarios
	 */
	public final static String USR_METADATA_FOLDER ="/metadata_user";
	
	/**
	 * carpeta hdfs (/data_user) para datos de los usuarios
	 */
	public final static String USR_DATA_FOLDER ="/data_user";
	
	/**
	 * Obtiene un fichero HDFS en formato Stream para su proceso.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param pathFile Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @return Fichero en formato Stream
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido o no se encuentra en el documento XML de entrada
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceOracleGenericException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la base de datos Oracle (error en el log y mensaje del error)
	 */
	public InputStream get(Document document,String pathFile) throws Y31JanoServiceGenericException,Y31JanoServiceFileNotFoundException , Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceOracleGenericException, Y31JanoServiceAccesDeniedException;
	
	/**
	 * Obtiene un fichero HDFS en formato Stream para su proceso.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param pathFile Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @return Fichero en formato Stream
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceOracleGenericException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la base de datos Oracle (error en el log y mensaje del error)
	 */
	public InputStream get(String xlnetsToken,String pathFile) throws Y31JanoServiceGenericException,Y31JanoServiceFileNotFoundException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceOracleGenericException, Y31JanoServiceAccesDeniedException;
	
	/**
	 * Persiste en HDFS el objeto con el path otorgado. Si ya existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param object Fichero en formato Stream
	 * @param objectName Nombre para el fichero que se va a persistir
	 * @param preserveName Indica si se desea mantener el nombre de fichero intacto
	 * @param ttl Tiempo de vida de la sesi&oacute;n en segundos (negativo para sin vencimiento)
	 * @return Bean con nuevo path al objeto especificado. Contiene tambi&eacute;n el nuevo nombre del fichero.
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido o no se encuentra en el documento XML de entrada
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n ha tenido que establecer un nombre de registro para Mongo y encuentra uno inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean put(Document document, InputStream object,String objectName,boolean preserveName,Long ttl) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException;


	/**
	 * Persiste en HDFS el objeto con el path otorgado. Si ya existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param object Fichero en formato Stream
	 * @param objectName Nombre para el fichero que se va a persistir
	 * @param ttl Tiempo de vida de la sesi&oacute;n en segundos (negativo para sin vencimiento)
	 * @return Bean con nuevo path al objeto especificado. Contiene tambi&eacute;n el nuevo nombre del fichero.
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido o no se encuentra en el documento XML de entrada
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n ha tenido que establecer un nombre de registro para Mongo y encuentra uno inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean put(Document document, InputStream object,String objectName,Long ttl) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException;
		
		
	/**
	 * Persiste en HDFS el objeto con el path otorgado. Si ya existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param object Fichero en formato Stream
	 * @param objectName Nombre para el fichero que se va a persistir
	 * @param preserveName Indica si se desea mantener el nombre de fichero intacto
	 * @param ttl Tiempo de vida de la sesi&oacute;n en segundos (negativo para sin vencimiento)
	 * @return Bean con nuevo path al objeto especificado. Contiene tambi&eacute;n el nuevo nombre del fichero.
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n ha tenido que establecer un nombre de registro para Mongo y encuentra uno inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean put(String xlnetsToken,InputStream object,String objectName,boolean preserveName,Long ttl) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException;
		
	/**
	 * Persiste en HDFS el objeto con el path otorgado. Si ya existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param object Fichero en formato Stream
	 * @param objectName Nombre para el fichero que se va a persistir
	 * @param ttl Tiempo de vida de la sesi&oacute;n en segundos (negativo para sin vencimiento)
	 * @return Bean con nuevo path al objeto especificado. Contiene tambi&eacute;n el nuevo nombre del fichero.
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n ha tenido que establecer un nombre de registro para Mongo y encuentra uno inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean put(String xlnetsToken,InputStream object,String objectName,Long ttl) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceEventJmsException, Y31JanoServiceAccesDeniedException;
		
	/**
	 * Obtiene la lista de ficheros y carpetas contenidos en un directorio hdfs. 
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param dirPath Valor request_param http indicando la ruta del directorio para obtener la lista
	 * @return Lista de objetos Y31AttachmentBean con los datos correspondientes de cada fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 */
	public List list(Document document,String dirPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException;
			
	/**
	 * Obtiene la lista de ficheros y carpetas contenidos en un directorio hdfs. 
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param dirPath Valor request_param http indicando la ruta del directorio para obtener la lista
	 * @return Lista de objetos Y31AttachmentBean con los datos correspondientes de cada fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 */
	public List list(String xlnetsToken,String dirPath) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException;
	
	
	/**
	 * Obtiene la lista de ficheros y carpetas contenidos en un directorio hdfs. 
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param dirPath Valor request_param http indicando la ruta del directorio para obtener la lista
	 * @param withFolders Valor request_param indicando si se desea obtener ficheros y carpetas a la vez. Si su valor es true, o no se facilita un valor la lista obtenida tendr&aacute; tanto ficheros como carpetas
	 * @return Lista de objetos Y31AttachmentBean con los datos correspondientes de cada fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 */
	public List list(Document document,String dirPath,boolean withFolders) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException;
		
	/**
	 * Obtiene la lista de ficheros y carpetas contenidos en un directorio hdfs. 
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param dirPath Valor request_param http indicando la ruta del directorio para obtener la lista
	 * @param withFolders Valor request_param indicando si se desea obtener ficheros y carpetas a la vez. Si su valor es true, o no se facilita un valor la lista obtenida tendr&aacute; tanto ficheros como carpetas
	 * @return Lista de objetos Y31AttachmentBean con los datos correspondientes de cada fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 */
	public List list(String xlnetsToken,String dirPath,boolean withFolders) throws Y31JanoServiceGenericException, Y31JanoServiceFileNotFoundException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException;

	/**
	 * Obtiene la informaci&oacute;n de un fichero hdfs.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param pathFile Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @return Objero Y31AttachmentBean con los datos correspondientes al fichero solicitado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 */
	public Y31AttachmentBean info(Document document,String pathFile) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException;
					
	/**
	 * Obtiene la informaci&oacute;n de un fichero hdfs.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param pathFile Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @return Objero Y31AttachmentBean con los datos correspondientes al fichero solicitado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 */
	public Y31AttachmentBean info(String xlnetsToken,String pathFile) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException;

	/**
	 * Crea un nuevo path en HDFS, distinto del original, moviendo el el objeto a dicho path. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param moveFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; movido a la ruta destino
	 * @param moveToPath Valor request_param correspondiente al fichero en su ruta destino. Desde la ruta origen ser&aacute; movido a la ruta destino
	 * @return Objero Y31AttachmentBean con la ruta del directorio del fichero movido/renombrado y detalles de dicho fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean move(Document document, String moveFromPath, String moveToPath) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			

	/**
	 * Crea un nuevo path en HDFS, distinto del original, moviendo el el objeto a dicho path. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param moveFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; movido a la ruta destino
	 * @param moveToPath Valor request_param correspondiente al fichero en su ruta destino. Desde la ruta origen ser&aacute; movido a la ruta destino
	 * @param preserveName Valor request_param indicando si se desea mantener el nombre de fichero intacto
	 * @return Objero Y31AttachmentBean con la ruta del directorio del fichero movido/renombrado y detalles de dicho fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean move(Document document, String moveFromPath, String moveToPath,boolean preserveName) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			
	
	/**
	 * Crea un nuevo path en HDFS, distinto del original, moviendo el el objeto a dicho path. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param moveFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; movido a la ruta destino
	 * @param moveToPath Valor request_param correspondiente al fichero en su ruta destino. Desde la ruta origen ser&aacute; movido a la ruta destino
	 * @return Objero Y31AttachmentBean con la ruta del directorio del fichero movido/renombrado y detalles de dicho fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean move(String xlnetsToken,String moveFromPath,String moveToPath) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			

	/**
	 * Crea un nuevo path en HDFS, distinto del original, moviendo el el objeto a dicho path. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param moveFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; movido a la ruta destino
	 * @param moveToPath Valor request_param correspondiente al fichero en su ruta destino. Desde la ruta origen ser&aacute; movido a la ruta destino
	 * @param preserveName Valor request_param indicando si se desea mantener el nombre de fichero intacto
	 * @return Objero Y31AttachmentBean con la ruta del directorio del fichero movido/renombrado y detalles de dicho fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean move(String xlnetsToken,String moveFromPath,String moveToPath,boolean preserveName) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			
		
	/**
	 * Copia el objeto original con un nuevo path en HDFS. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param copyFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; copiado de la ruta origen a la ruta destino
	 * @param copyToPath Valor request_param correspondiente a la ruta destino del fichero copiado
	 * @return Objero Y31AttachmentBean con la ruta del directorio y detalles del fichero copiado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean copy(Document document, String copyFromPath, String copyToPath) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			
	
	/**
	 * Copia el objeto original con un nuevo path en HDFS. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param copyFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; copiado de la ruta origen a la ruta destino
	 * @param copyToPath Valor request_param correspondiente a la ruta destino del fichero copiado
	 * @param preserveName Valor request_param indicando si se desea mantener el nombre de fichero intacto
	 * @return Objero Y31AttachmentBean con la ruta del directorio y detalles del fichero copiado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean copy(Document document, String copyFromPath, String copyToPath,boolean preserveName) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			
	
	/**
	 * Copia el objeto original con un nuevo path en HDFS. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param copyFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; copiado de la ruta origen a la ruta destino
	 * @param copyToPath Valor request_param correspondiente a la ruta destino del fichero copiado
	 * @return Objero Y31AttachmentBean con la ruta del directorio y detalles del fichero copiado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean copy(String xlnetsToken,String copyFromPath, String copyToPath) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			

	/**
	 * Copia el objeto original con un nuevo path en HDFS. Se debe especificar el path original y el destino.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param copyFromPath Valor request_param correspondiente al fichero en su ruta original. Ser&aacute; copiado de la ruta origen a la ruta destino
	 * @param copyToPath Valor request_param correspondiente a la ruta destino del fichero copiado
	 * @param preserveName Valor request_param indicando si se desea mantener el nombre de fichero intacto
	 * @return Objero Y31AttachmentBean con la ruta del directorio y detalles del fichero copiado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si no se encuentra el fichero en el path indicado
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean copy(String xlnetsToken,String copyFromPath, String copyToPath, boolean preserveName) throws Y31JanoServiceGenericException,Y31JanoServiceFileNameFormatException,Y31JanoServiceMongoDbGenericException,Y31JanoServiceAccesDeniedException,Y31JanoServiceEventJmsException, Y31JanoServiceFileNotFoundException; 			
		
	/**
	 * Borra el fichero con el path otorgado. Si no existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E5xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param pathDelete Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si el fichero solicitado no existe (borrar un fichero originalmente inexistente solo ocurre externamente)
	 */
	public void delete(Document document, String pathDelete) throws Y31JanoServiceFileNameFormatException,Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException;
	
	/**
	 * Borra el fichero con el path otorgado. Si no existe, falla.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E5xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param pathDelete Valor request_param http indicando la ruta donde se debe escribir/borrar/obtener el fichero
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNotFoundException Se produce una excepci&oacute;n si el fichero solicitado no existe (borrar un fichero originalmente inexistente solo ocurre externamente)
	 */
	public void delete(String xlnetsToken,String pathDelete) throws Y31JanoServiceFileNameFormatException,Y31JanoServiceGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceFileNotFoundException;

	/**
	 * Crea una nueva carpeta hdfs.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (4xxxx)
	 * @param xlnetsToken Token Xlnets en formato String
	 * @param newFolder Nombre de la nueva carpeta
	 * @return Bean con nuevo path al objeto especificado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean createFolder(String xlnetsToken,String newFolder) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException;
				
	/**
	 * Crea una nueva carpeta hdfs.
	 * En caso de requerir token Xlnets la respuesta puede ser del tipo (E4xxxx)
	 * @param document Documento XML con el token Xlnetns para operaciones de acceso a HDFS. Es necesario para todas las operaciones
	 * @param newFolder Nombre de la nueva carpeta
	 * @return Bean con nuevo path al objeto especificado
	 * @exception Y31JanoServiceAccesDeniedException Se produce una excepci&oacute;n si el token Xlnets requerido para estas operaci&oacute;n es inv&aacute;lido
	 * @exception Y31JanoServiceMongoDbGenericException Se produce una excepci&oacute;n si la base de datos Mongo utilizada a nivel de Y31 es inv&aacute;lida o no se encuentra activa
	 * @exception Y31JanoServiceGenericException Se produce una excepci&oacute;n si ocurre un error gen&eacute;rico, no controlado
	 * @exception Y31JanoServiceFileNameFormatException Se produce una excepci&oacute;n si durante la operaci&oacute;n Y31 ha tenido que establecer un nombre de fichero y se ha encontrado con un nombre de fichero inv&aacute;lido
	 * @exception Y31JanoServiceEventJmsException Se produce una excepci&oacute;n al encontrarse con un error al acceder a la cola JMS utilizada a nivel de Y31
	 */
	public Y31AttachmentBean createFolder(Document document,String newFolder) throws Y31JanoServiceGenericException, Y31JanoServiceFileNameFormatException, Y31JanoServiceMongoDbGenericException, Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException;
	
	/**
	 * Crea un token temporal de seguridad.
	 * @param document Documento XML con el token Xlnetns
	 * @param ttl Tiempo de vida del token
	 * @param userId Usuario del token temporal
	 * @param password Password del token temporal
	 * @return Token temporal creado
	 */
	public Y31SecurityTmpToken createToken(Document document, Long ttl, String userId, String password) throws Y31JanoServiceGenericException,Y31JanoServiceAccesDeniedException, Y31JanoServiceEventJmsException; 		

	
}
