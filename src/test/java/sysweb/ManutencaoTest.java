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
            // a null fone stops the routine at that row, so other tests' rows get an empty one
            st.executeUpdate("update scecli set fone = '' where fone is null; delete from scecli where codigo in (990001, 990002)");
            st.executeUpdate("insert into scecli (codigo, razao, fone) values (990001, 'FONE A', '0413334444'), (990002, 'FONE B', '413334444')");
        }
        Manutencao[] m = new Manutencao[1];
        Dialogos.naTela(() -> m[0] = new Manutencao());
        Dialogos.naTela(() -> Dialogos.botao(m[0].f, "fone1 scecli").doClick());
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
