package rest;

import java.util.ArrayList;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import org.json.JSONObject;

import wrk.Wrk;

@Path("gestionUtilisateur")
public class GestionUtilisateur {

    @Context
    private UriInfo context;
    private Wrk wrk;
    /**
     * Creates a new instance of GestionUtilisateur
     */
    public GestionUtilisateur() {
        wrk = new Wrk();
    }

    @POST
  @Path("connexion")
  @Produces("application/json")  
  @Consumes(MediaType.APPLICATION_FORM_URLENCODED) 
    public String getConnexion(@FormParam("username") String username, @FormParam("pass") String pass) {
       ArrayList result = wrk.checkConnexion(username, pass);
       JSONObject json = new JSONObject();
       json.put("response", String.valueOf(result.get(0)));
       json.put("username", username);
       if (result.size() > 1) { // il y a des infos à stocker en plus : clientID et Secret
        json.put("clientID", String.valueOf(result.get(1)));
        json.put("clientSecret", String.valueOf(result.get(2)));
       }
         
       return json.toString();
    }
  
    @POST
  @Path("signUp")
  @Produces("application/json")  
  @Consumes(MediaType.APPLICATION_FORM_URLENCODED) 
    public String postSignUp(@FormParam("username") String username, @FormParam("pass") String pass, @FormParam("clientID") String clientID, @FormParam("clientSecret") String clientSecret) {
       boolean result = wrk.ajouterMembre(username, pass, clientID,  clientSecret);

         JSONObject json = new JSONObject();
         json.put("response", result);
         json.put("username", username);
         json.put("clientID", clientID);
         json.put("clientSecret", clientSecret);
         
       return json.toString();
    }
  
    /**
     * Retrieves representation of an instance of rest.GestionUtilisateur
     * @return an instance of java.lang.String
     */
    @GET
    @Produces(MediaType.APPLICATION_XML)
    public String getXml() {
        //TODO return proper representation object
        throw new UnsupportedOperationException();
    }

    /**
     * PUT method for updating or creating an instance of GestionUtilisateur
     * @param content representation for the resource
     */
    @PUT
    @Consumes(MediaType.APPLICATION_XML)
    public void putXml(String content) {
    }
}
