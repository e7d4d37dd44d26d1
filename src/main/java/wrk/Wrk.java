/*
 * Stores members in an H2 database file named membres in the working directory. Each public call
 * opens its own connection through connecter, which also creates the membre table if it is
 * missing, so no setup call has to come first. ajouterMembre inserts a row and reports success as
 * a boolean. checkConnexion finds the row that matches both username and pass and returns its
 * client credentials.
 */
package wrk;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class Wrk {

    /**
     * A new connection is opened on every call. CREATE TABLE IF NOT EXISTS lets the very first
     * call, on an empty database, build the schema.
     */
    private Connection connecter() throws SQLException {
        Connection con = DriverManager.getConnection("jdbc:h2:./membres");
        con.createStatement().execute("CREATE TABLE IF NOT EXISTS membre (username VARCHAR PRIMARY KEY, pass VARCHAR, clientID VARCHAR, clientSecret VARCHAR)");
        return con;
    }

    // false si l'insertion échoue : username déjà pris
    public boolean ajouterMembre(String username, String pass, String clientID, String clientSecret) {
        // Parameters bind in the table's column order: username, pass, clientID, clientSecret.
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement("INSERT INTO membre VALUES (?, ?, ?, ?)")) {
            ps.setString(1, username);
            ps.setString(2, pass);
            ps.setString(3, clientID);
            ps.setString(4, clientSecret);
            ps.executeUpdate();
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Returns a Boolean found flag at index 0. When it is true, clientID and clientSecret follow,
     * e.g. [true, "id1", "secret1"]; otherwise the list is just [false].
     */
    public ArrayList<Object> checkConnexion(String username, String pass) {
        ArrayList<Object> result = new ArrayList<>();
        try (Connection con = connecter(); PreparedStatement ps = con.prepareStatement("SELECT clientID, clientSecret FROM membre WHERE username = ? AND pass = ?")) {
            ps.setString(1, username);
            ps.setString(2, pass);
            ResultSet rs = ps.executeQuery();
            boolean trouve = rs.next();
            result.add(trouve);
            if (trouve) {
                result.add(rs.getString(1));
                result.add(rs.getString(2));
            }
            return result;
        } catch (SQLException e) {
            // Unlike ajouterMembre, a database failure here surfaces as an unchecked exception
            // instead of a result.
            throw new IllegalStateException(e);
        }
    }
}
