package com.solmevo.y31.service;

import com.solmevo.y31.exception.Y31JanoServiceFileNameFormatException;

import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
	 * Clase Y31JanoServiceTool
	 */
public class Y31JanoServiceTool {
	
	/**
	 * Atributo randomGenerator
	 */
	private static Random randomGenerator = new Random();  
	
	/**
	 * M&eacute;todo xml2String
	 * @param xmldoc Document
	 * @return String
	 */
	public static String xml2String(Document xmldoc){
		
		OutputFormat of = new OutputFormat(xmldoc);

		  StringWriter stringOut = new StringWriter();
		  XMLSerializer serial = new XMLSerializer(stringOut, of);

		  // Stays null if serialize throws IOException, which is swallowed; callers then receive
		  // null, not an exception.
		  String xmlString = null;
		try {
			serial.serialize(xmldoc);
		    xmlString = stringOut.toString();
		    stringOut.flush();
			stringOut.close();
		} catch (IOException e) {
		}
		
		return xmlString;
		
	}
	
	/**
	 * M&eacute;todo path2MetaDataPath
	 * @param dataPath String
	 * @throws Y31JanoServiceFileNameFormatException
	 * @return dataPath String
	 */
	public static String path2MetaDataPath(String dataPath) throws Y31JanoServiceFileNameFormatException{
		//recuperar el path original
		String dataPathMod = cleanDataPath(dataPath);
		//ahora el path contiene el path original, retomarlo para generar el path del metadata		
		dataPathMod = prepareMetadataPath(dataPathMod);
		
		// Example: /data_user/user/x.txt becomes /user/x.txt, then /metadata_user/user/x.txt.json.
		return dataPathMod;
	}

	/**
	 * M&eacute;todo cleanMetadataPath
	 * @param metadataPath String
	 * @return metadataPath String
	 */
	public static String cleanMetadataPath(String metadataPath) {
		String metaMod = cleanPath(metadataPath, Y31JanoService.USR_METADATA_FOLDER);
		metaMod = cleanPath(metaMod, Y31JanoService.APP_METADATA_FOLDER);
		
		return metaMod;
	}
	
	/**
	 * M&eacute;todo cleanDataPath
	 * @param dataPath String
	 * @return dataPath String
	 */
	public static String cleanDataPath(String dataPath) {
		
		String dataPathMod = cleanPath(dataPath, Y31JanoService.USR_DATA_FOLDER);
		dataPathMod = cleanPath(dataPathMod, Y31JanoService.APP_DATA_FOLDER);
		
		return dataPathMod;
	}
	

	/**
	 * M&eacute;todo cleanUserPath
	 * @param userPath String
	 * @return userPath String
	 */
	public static String cleanUserPath(String userPath){
		// Only a leading /user folder goes: /user/a/user/b becomes /a/user/b; /username/x stays.
		if(userPath.startsWith("/user/") || userPath.equals("/user")){
			return userPath.replaceFirst("/user", "");
		}
		return userPath;
	}

	/**
	 * M&eacute;todo cleanAllPath
	 * @param path String
	 * @return path String
	 */
	public static String cleanAllPath(String path){
		return cleanDataPath (cleanMetadataPath(path));
	}
	
	/**
	 * M&eacute;todo cleanPath
	 * @param path String
	 * @param preffix String
	 * @return path String
	 */
	private static String cleanPath(String path, String preffix) {
		String newPath=path;
		
		// The prefix goes only when it is the whole first folder: /data or /data/...; /datasets/x stays.
		newPath = (newPath.equals(preffix) || newPath.startsWith(preffix + "/")) ? newPath.substring(preffix.length()) : newPath;
		
		return newPath;
	}

	/**
	 * M&eacute;todo prepareDataPath
	 * @param dataPath String
	 * @return dataPath String
	 */
	public static String prepareDataPath(String dataPath) {
		// Only /user exactly or /user/... counts as a user path; /username/x goes under /data.
		if (dataPath.startsWith("/user/") || dataPath.equals("/user")){
			return Y31JanoService.USR_DATA_FOLDER + dataPath;
		}else{
			return Y31JanoService.APP_DATA_FOLDER + dataPath;
		}
	}
	
	/**
	 * M&eacute;todo prepareMetadataPath
	 * @param metadataPath String
	 * @return metadataPath String
	 */
	public static String prepareMetadataPath(String metadataPath) {
		if (metadataPath.startsWith("/user/") || metadataPath.equals("/user")){
			return Y31JanoService.USR_METADATA_FOLDER + metadataPath + ".json";
		}else{
			return Y31JanoService.APP_METADATA_FOLDER + metadataPath + ".json";
		}
	}
	
	/**
	 * M&eacute;todo normalize
	 * @param dataPath String
	 * @throws Y31JanoServiceFileNameFormatException
	 * @return dataPath String
	 */
	public static String normalize(String dataPath) throws Y31JanoServiceFileNameFormatException {
		return normalize (dataPath, true); 
	}
	
	/**
	 * M&eacute;todo normalize
	 * @param dataPath String
	 * @param originalName boolean
	 * @throws Y31JanoServiceFileNameFormatException
	 * @return dataPath String
	 */
	public static String normalize(String dataPath, boolean originalName) throws Y31JanoServiceFileNameFormatException {
		String newPath = dataPath;
		// Paths already under /metadata or /metadata_user come back untouched: no sanitizing,
		// renaming or /data prefix.
		if(!dataPath.startsWith(Y31JanoService.USR_METADATA_FOLDER) && !dataPath.startsWith(Y31JanoService.APP_METADATA_FOLDER)){
			// NFD splits accented letters into base letter plus combining mark, so the next regex
			// removes only the mark: canción becomes cancion.
			newPath = Normalizer.normalize(dataPath, Normalizer.Form.NFD);
			Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
			//quitar combining diacritical characters reemplazando por ''
			newPath = pattern.matcher(newPath).replaceAll("");
			// quitar espacios en blanco y sustituir por '-'
			newPath = newPath.replaceAll(" ", "-");
			// quitar caracteres no alfanumericos (alfabetico_min, alfabetico_may,'.','_','/','numerico. Cualquier otro lo quita)
			newPath = newPath.replaceAll("[^a-zA-Z0-9\\-_\\/\\.]", "");
			
			//validar path
			if(!originalName){
				// si el fichero tiene ya el nombre unico formato nombre-fecha-unid.ext
				//modificamos el nombre del fichero con un nuevo numero unico
				String uniqueNamePattern =".*(-[0-9]{13}-[0-9]{7})\\.[a-z]{2,}$";
				// Create a Pattern object
				Pattern r = Pattern.compile(uniqueNamePattern);
				Matcher m = r.matcher(newPath);
				// Matches names ending -<13 digits>-<7 digits>.<lowercase ext>; that suffix is
				// replaced rather than a second one added.
				if (m.matches( )) {
					newPath= newPath.replaceAll(m.group(1), getUniqueName());
					
				}else{
					//el fichero no tiene el patron
					//modificamos el nombre del fichero con un nuevo nombre unico
					if(newPath.lastIndexOf(".")>0){
						// The suffix goes before the last dot: /a/informe.pdf becomes
						// /a/informe-<millis>-<7 digits>.pdf.
						newPath= newPath.substring(0,newPath.lastIndexOf("."))+getUniqueName()+newPath.substring(newPath.lastIndexOf("."), newPath.length());
					}else{
						// Reached when the last dot is absent or sits at index 0.
						throw new Y31JanoServiceFileNameFormatException("el path no es un path valido, el fichero debe tener extension" +newPath);
					}
				}
			}
			// anyadir /data o /data_user al path que se recibe
			newPath = prepareDataPath(newPath);
		}
		// With originalName true the name is only sanitized and prefixed: /a/mi fichero.pdf
		// becomes /data/a/mi-fichero.pdf.
		return newPath;
	}
	
	/**
	 * M&eacute;todo getUniqueName
	 * @return name String
	 */
	public static String getUniqueName(){
		// Range 0..9,999,999, padded to seven digits (42 becomes 0000042), as the pattern in
		// normalize expects.
		long longValue = randomGenerator.nextInt(10000000);
		DecimalFormat dFormat = new DecimalFormat("0000000");
		String result = dFormat.format(longValue);
		String name = "-" + System.currentTimeMillis() + "-" + result;
		return name;
	}

	/**
	 * M&eacute;todo getFileNameFromCompletPath
	 * @param dataPath String
	 * @throws Y31JanoServiceFileNameFormatException
	 * @return fileName String
	 */
	public static String getFileNameFromCompletPath(String dataPath) throws Y31JanoServiceFileNameFormatException {
	 //buscar '\.' en dataPath, si hay error
	 if(dataPath.lastIndexOf("\\.")>=0 && dataPath.lastIndexOf(".")<dataPath.length()){
			 // Throws only when the text contains a literal backslash followed by a dot.
			 throw new Y31JanoServiceFileNameFormatException("el nombre del fichero no se ajusta  al patron nombre.ext");
	 }
	   // Without a slash the input is the name; /a/b/c.pdf yields c.pdf.
	   if(dataPath.lastIndexOf("/")<0){
		   //si no hay '/' no hay path y decvolver solo el nombre=path completo
		   return dataPath;
	 }
	   //obtener solo el nombre del fichero de un path completo
	   String fileName = dataPath.substring(dataPath.lastIndexOf("/")+1,dataPath.length());
	    
	 return fileName;  
	}
	
	/**
	 * M&eacute;todo getPathFromCompletPath
	 * @param dataPath String
	 * @throws Y31JanoServiceFileNameFormatException
	 * @return path String
	 */
	public static String getPathFromCompletPath(String dataPath) throws Y31JanoServiceFileNameFormatException {
	   if(dataPath.lastIndexOf("\\.")>=0 && dataPath.lastIndexOf(".")<dataPath.length()){
			 throw new Y31JanoServiceFileNameFormatException("el nombre del fichero no se ajusta  al patron nombre.ext");
	    }
	   if(dataPath.lastIndexOf("/")<0){
		   //si no hay '/' no hay path y decvolver solo el nombre=path completo
		   return dataPath;
	   }
	   //obtener solo la carpeta de un path completo
	   String path = dataPath.substring(0,dataPath.lastIndexOf("/"));
		//quitar el prefijo /data o /data_user de la carpeta
	   path= cleanDataPath(path);
	 	 
	   // /data/a/b/c.pdf gives /a/b; input without a slash comes back whole and uncleaned.
	   return path;   
	}
	
	/**
	 * M&eacute;todo main
	 * @param args String[]
	 */
	public static void main(String args[]) {
		
	}
	
}
