/*
 * Presses the Manutencao button that rewrites scecli phone numbers and checks two rows.
 * "0413334444" loses its leading zero, and "413334444" gets a 3 after its two-digit area code,
 * becoming "4133334444". A row with a null phone is also seeded, to show the routine gets past it
 * and reaches its "fim" message.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class ManutencaoTest {

    @Test
    void fone1ScecliTiraZeroDoDddEPoeOTresNoNumeroDeNoveDigitos() throws Exception {
        Dialogos.iniciar();
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            st.executeUpdate("delete from scecli where codigo in (990000, 990001, 990002)");
            // a row with no fone, read before the others, is skipped and the routine goes on
            st.executeUpdate("insert into scecli (codigo, razao, fone) values (990000, 'SEM FONE', null),"
                + " (990001, 'FONE A', '0413334444'), (990002, 'FONE B', '413334444')");
        }
        // A one-element array lets the lambda, which runs on the event thread, hand back the
        // screen it creates.
        Manutencao[] m = new Manutencao[1];
        Dialogos.naTela(() -> m[0] = new Manutencao());
        Dialogos.naTela(() -> Dialogos.botao(m[0].f, "fone1 scecli").doClick());
        // Completion is reported in a dialog whose text contains "fim", which Dialogos records.
        assertTrue(Dialogos.disse("fim"));
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("select fone from scecli where codigo in (990001, 990002) order by codigo")) {
            rs.next();
            assertEquals("413334444", rs.getString(1).trim());
            rs.next();
            assertEquals("4133334444", rs.getString(1).trim());
        }
        m[0].f.dispose();
    }
}
