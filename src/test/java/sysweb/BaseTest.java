/*
 * Checks the shared text-field document rules, the fixed-list code conversion, the rounding of the
 * currency fields and the schema selection made at login.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The shared rules that the screens rest on. */
class BaseTest {

    @Test
    void documentoLimitaTamanhoDigitosEMaiusculas() {
        JTextField campo = new JTextField();
        campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        campo.setText("12a34");
        assertEquals("", campo.getText());
        // The excess is 2 but there are no leading zeros to drop, so "12345678" is cut to its
        // first 6 digits, "123456".
        campo.setText("12345678");
        assertEquals("123456", campo.getText());
        campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
        // Upper-casing keeps the accent: "São" becomes "SÃO".
        campo.setText("São Paulo");
        assertEquals("SÃO PAULO", campo.getText());
    }

    @Test
    void tabelaDisplayLevaCadaItemAoSeuCodigoEDeVolta() {
        String[][] tabelas = {Validacao.simnao, Validacao.tipo_banco, Validacao.tipo_solicitacaoConsumo};
        String[] nomes = {"simnao", "tipo_banco", "tipo_solicitacaoConsumo"};
        for (int i = 0; i < nomes.length; i++) {
            for (String texto : tabelas[i]) {
                String codigo = Validacao.TabelaDisplay(texto, nomes[i], 0);
                assertEquals(texto, Validacao.TabelaDisplay(codigo, nomes[i], 1));
            }
        }
        assertEquals("1", Validacao.TabelaDisplay("Conta Movimento", "tipo_banco", 0));
        assertEquals("N", Validacao.TabelaDisplay("Não", "simnao", 0));
        assertNull(Validacao.TabelaDisplay("X", "simnao", 1));
    }

    @Test
    void campoMoedaDevolveOValorQueRecebeu() {
        JTextFieldMoedaReal real = new JTextFieldMoedaReal();
        real.setValorObject(new BigDecimal("1234.5"));
        // The value is shown at two decimals, so 1234.5 comes back as 1234.50.
        assertEquals(new BigDecimal("1234.50"), real.getValor());
        // Accepts the Brazilian format, with a dot for thousands and a comma for decimals.
        real.setText("1.234,56");
        assertEquals(new BigDecimal("1234.56"), real.getValor());
        real.setText("");
        assertEquals(new BigDecimal("0.00"), real.getValor());
        JTextFieldMoedaRealUnitario unitario = new JTextFieldMoedaRealUnitario(4);
        unitario.setValorObject(new BigDecimal("2.12345"));
        // Four decimals and the 5 rounds up: 2.12345 becomes 2.1235.
        assertEquals(new BigDecimal("2.1235"), unitario.getValor());
    }

    @Test
    void conexaoUsaOSearchPathEscolhidoNoLogin() throws Exception {
        // Connections opened after this run the given search_path statement.
        Conexao.setempresa("set search_path=finan_anterior;");
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("show search_path")) {
            rs.next();
            assertEquals("finan_anterior", rs.getString(1));
        } finally {
            // Restores public so that later tests use the usual schema.
            Conexao.setempresa("set search_path=public;");
        }
    }
}
