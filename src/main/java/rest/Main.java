/*
 * Starts a Grizzly HTTP server on localhost port 8080 that serves the GestionUtilisateur resource
 * class through Jersey.
 */
package rest;

import java.net.URI;

import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Main {

    public static void main(String[] args) {
        GrizzlyHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"), new ResourceConfig(GestionUtilisateur.class));
    }
}
