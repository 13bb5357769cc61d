package sysweb;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Opens connections to the database named in sysweb.properties. The search_path statement chosen
 * at login (setempresa) runs on every new connection. execSQL keeps its connection and statement
 * open, so the result set can be read while a report is filled, until encerra closes them.
 */
public class Conexao {

    /**
     * Runs on every new connection. Until setempresa is called, it selects the public schema.
     */
    private static String empresa = "set search_path=public;";
    private static Connection conRelatorio;
    private static Statement stmRelatorio;

    public static void setempresa(String ExecicioContabil) {
        empresa = ExecicioContabil;
    }

    /** A setting of sysweb.properties, or the Java system property of the same name. */
    static String configuracao(String nome) throws IOException {
        Properties props = new Properties();
        try (InputStream is = Conexao.class.getResourceAsStream("/sysweb.properties")) {
            props.load(is);
        }
        // A system property of the same name wins over the file. The file must be on the
        // classpath, since load fails on a missing stream.
        return System.getProperty(nome, props.getProperty(nome));
    }

    public static Connection obterConexao() {
        Connection con = null;
        try {
            con = DriverManager.getConnection(configuracao("sysweb.db.url"),
                    configuracao("sysweb.db.user"), configuracao("sysweb.db.password"));
            // The schema statement runs before the connection is handed out, so every query sees
            // the chosen company.
            Statement st = con.createStatement();
            st.execute(empresa);
            st.close();
        } catch (Exception e) {
            // On any failure a half-opened connection is closed, and the caller gets null after
            // the message.
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException ignored) {
                }
                con = null;
            }
            JOptionPane.showMessageDialog(null, "Conexao - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        return con;
    }

    public static ResultSet execSQL(String sql) {
        try {
            // Only one report result set is open at a time. Calling again closes the previous one,
            // so an earlier ResultSet from here can no longer be read.
            encerra();
            conRelatorio = obterConexao();
            stmRelatorio = conRelatorio.createStatement();
            return stmRelatorio.executeQuery(sql);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conexao - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            // Null when the query fails. When the connection cannot be opened, both error messages
            // appear.
            return null;
        }
    }

    /**
     * Fields are reset to null, so a second call, or a call with nothing open, does nothing.
     */
    public static void encerra() throws SQLException {
        if (stmRelatorio != null) {
            stmRelatorio.close();
            stmRelatorio = null;
        }
        if (conRelatorio != null) {
            conRelatorio.close();
            conRelatorio = null;
        }
    }
}
