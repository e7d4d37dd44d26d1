package rest;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;

public class GestionUtilisateurTest {

    private static void verifier(String chemin, String attendu) throws Exception {
        String json = new Scanner(new URL("http://localhost:8080/gestionUtilisateur/" + chemin).openStream()).nextLine();
        assertEquals(new JSONObject(attendu).toMap(), new JSONObject(json).toMap());
    }

    @Test
    public void signUpEtConnexion() throws Exception {
        Main.main(null);
        String u = "u" + System.nanoTime(), ids = ",username:" + u + ",clientID:id1,clientSecret:secret1}";
        verifier("signUp/" + u + "/pw/id1/secret1", "{response:true" + ids);
        verifier("signUp/" + u + "/pw/id1/secret1", "{response:false" + ids);
        verifier("connexion/" + u + "/pw", "{response:'true'" + ids);
        verifier("connexion/" + u + "/faux", "{response:'false',username:" + u + "}");
    }
}
