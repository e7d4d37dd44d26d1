/*
 * Runs an end-to-end test over HTTP. It starts the server, then posts url-encoded forms to the
 * signUp and connexion endpoints and checks each JSON reply.
 */
package rest;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;

public class GestionUtilisateurTest {

    /**
     * Parses both JSON strings into maps, so key order does not matter but value types do.
     */
    private static void verifier(String chemin, String formulaire, String attendu) throws Exception {
        URLConnection con = new URL("http://localhost:8080/gestionUtilisateur/" + chemin).openConnection();
        con.setDoOutput(true);
        con.getOutputStream().write(formulaire.getBytes());
        assertEquals(new JSONObject(attendu).toMap(), new JSONObject(new Scanner(con.getInputStream()).nextLine()).toMap());
    }

    @Test
    public void signUpEtConnexion() throws Exception {
        Main.main(null);
        // nanoTime gives a fresh username on each run, because the H2 file keeps rows between
        // runs.
        String u = "u" + System.nanoTime(), ids = ",username:" + u + ",clientID:id1,clientSecret:secret1}", f = "username=" + u + "&pass=";
        String m = f + "pw&clientID=id1&clientSecret=secret1";
        verifier("signUp", m, "{response:true" + ids);
        // The same username is sent again, so this request must be refused.
        verifier("signUp", m, "{response:false" + ids);
        // connexion is expected to report response as the string 'true', while signUp reports a
        // boolean, and the map comparison tells these apart.
        verifier("connexion", f + "pw", "{response:'true'" + ids);
        verifier("connexion", f + "faux", "{response:'false',username:" + u + "}");
    }
}
