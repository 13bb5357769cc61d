/*
 * Drives the cheque-emission screen from start to finish. It seeds a bank, a supplier, a company,
 * two notes and their duplicates under code 9901, points the printer property at a temporary file,
 * loads the bank through the code field and clicks the emission button. It then checks the printed
 * lines and the database. Dialogos answers any dialog from its watcher thread, so the click cannot
 * block. The second note is marked cancelled, so it shows that its duplicate gets no cheque while
 * the bank's last cheque number moves up by one.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ChequeTest {

    @Test
    void emissaoChequeImprimeValorExtensoFornecedorECidade() throws Exception {
        Dialogos.iniciar();
        File impressora = File.createTempFile("cheque", ".txt");
        // Every printed line is read back from this temporary file further down, so the emission
        // has to write to the path held in this property.
        System.setProperty("sysweb.impressora", impressora.getPath());
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            // Child rows (duplicates, notes) are deleted before the bank, supplier and company, so
            // a rerun starts from the same rows.
            st.executeUpdate("delete from scedupli where cod_empresa = 9901; delete from scenota where cod_empresa = 9901;"
                + "delete from scebanco where codigo_contabil = 9901; delete from scefor where codigo = 9901;"
                + "delete from sceemp where codigo_empresa = 9901");
            st.executeUpdate("insert into scebanco (codigo_contabil, descricao, tipo, ultimo_cheque) values (9901, 'BANCO TESTE', '1', 100);"
                + "insert into scefor (codigo, razao) values (9901, 'FORNECEDOR JOSÉ');"
                + "insert into sceemp (codigo_empresa, razao, cidade) values (9901, 'FILIAL', 'CURITIBA');"
                + "insert into scenota (cod_empresa, tipo, os_numero, agencia, cancelada) values (9901, '50', 1, 9901, 'N'),"
                + " (9901, '50', 2, 9901, 'S');"
                + "insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_pagamento, forma, emite_cheque, liquidado,"
                + " cheque_emitido, valor_recebido) values (9901, '50', 1, 1, current_date, 9901, 'S', 'S', 'N', 1234.56),"
                + " (9901, '50', 2, 1, current_date, 9901, 'S', 'S', 'N', 10)");
        }
        JFin10202 tela = new JFin10202();
        Dialogos.naTela(tela::criarTela10202);
        JTextField codigo = Dialogos.campo(tela, "Formcodigo_contabil");
        // Setting the text fires no event, so each focus listener's focusLost is called by hand on
        // the event thread. This runs whatever the screen does when the user leaves the field.
        Dialogos.naTela(() -> {
            codigo.setText("9901");
            for (FocusListener l : codigo.getFocusListeners()) {
                l.focusLost(new FocusEvent(codigo, FocusEvent.FOCUS_LOST));
            }
        });
        JFrame f = Dialogos.campo(tela, "f");
        Dialogos.naTela(() -> Dialogos.botao(f, "Emissão Cheque").doClick());

        // Bytes are decoded as ISO-8859-1 and split on CRLF, so linhas[n] is the n-th printed
        // line.
        String[] linhas = new String(Files.readAllBytes(impressora.toPath()), StandardCharsets.ISO_8859_1).split("\r\n");
        // The amount 1234.56 is printed in Brazilian format, 1.234,56, after the leading control
        // sequence and 67 spaces of padding.
        assertEquals("\033M\0330" + " ".repeat(67) + "1.234,56", linhas[0]);
        assertEquals(" ".repeat(16) + "mil duzentos e trinta e quatro reais e cinquenta e seis centavo", linhas[2]);
        assertTrue(linhas[4].startsWith("  s####"));
        // The supplier is stored as JOSÉ but is expected on paper without the accent.
        assertEquals("  FORNECEDOR JOSE", linhas[6]);
        // After 30 spaces come the company city, a two-digit day, a month word and a four-digit
        // year, with an optional form feed at the end.
        assertTrue(linhas[8].matches(" {30}CURITIBA  \\d\\d +\\p{L}+ +\\d{4}\f?"));
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery("select cheque_emitido, (select ultimo_cheque from scebanco where codigo_contabil = 9901)"
                 + " from scedupli where cod_empresa = 9901 order by os_numero")) {
            rs.next();
            assertEquals("S", rs.getString(1));
            // ultimo_cheque was seeded as 100, so one emitted cheque leaves it at 101.
            assertEquals(101, rs.getInt(2));
            rs.next();
            assertEquals("N", rs.getString(1), "the duplicate of a cancelled note gets no cheque");
        }
        f.dispose();
    }
}
