/*
 * Drives the bank and fiscal-operation screens on the Swing thread: it fills fields, clicks Save,
 * checks the codes stored in the database, then clears the screen and reloads the row by pressing
 * Enter on the key field. It also checks that every Scecodfi combo text converts to a code and
 * back, that caller 1 leaves the screen combos alone, and how browsing behaves for each scope.
 * Each test deletes its fixed test codes first, so reruns start from an empty key.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Banks (JFin10200, Scebanco) and fiscal operations (JFin10130, Scecodfi). */
class BancosOperacoesFiscaisTest {

    static String sql(String q) throws Exception {
        return CadastrosSimplesTest.sql(q);
    }

    /** The screen's private key field. */
    static JTextField chave(Object tela, String nome) throws Exception {
        // getDeclaredField only sees fields declared by the screen's own class.
        Field f = tela.getClass().getDeclaredField(nome);
        f.setAccessible(true);
        return (JTextField) f.get(tela);
    }

    @Test
    void bancoSalvaTipoEAtivoELeDeVolta() throws Exception {
        Dialogos.iniciar();
        // Removes any leftover row so that Save goes through the insert path and asks "Confirma
        // inclusão".
        sql("delete from scebanco where codigo_contabil = 990801");
        JFin10200 t = new JFin10200();
        Dialogos.naTela(t::criarTela10200);
        JTextField codigo = chave(t, "Formcodigo_contabil");
        Dialogos.naTela(() -> {
            codigo.setText("990801");
            JFin10200.Formdescricao.setText("Banco Datab");
            JFin10200.Formtipo.setSelectedItem("Caixa");
            JFin10200.Formativo.setSelectedItem("Não");
            Dialogos.botao(t.f, " Salvar (F2) ").doClick();
        });
        assertTrue(Dialogos.disse("Confirma inclusão"));
        // The combos are saved as codes: "Caixa" becomes 3 and "Não" becomes N, giving "3N".
        assertEquals("3N", sql("select tipo || ativo from scebanco where codigo_contabil = 990801"));

        Dialogos.naTela(() -> {
            Dialogos.botao(t.f, " Limpar Tudo (F5) ").doClick();
            codigo.setText("990801");
            t.keyPressed(CadastrosSimplesTest.tecla(codigo, KeyEvent.VK_ENTER));
        });
        // The description comes back upper-cased from Scebanco's setter.
        assertEquals("BANCO DATAB", JFin10200.Formdescricao.getText());
        assertEquals("Caixa", JFin10200.Formtipo.getSelectedItem());
        assertEquals("Não", JFin10200.Formativo.getSelectedItem());
        CadastrosSimplesTest.fechar("JFin10200");
    }

    @Test
    void operacaoFiscalSalvaOsQuatroCombosEAchaDeNovo() throws Exception {
        Dialogos.iniciar();
        sql("delete from scecodfi where codigo_fiscal = 990901");
        JFin10130 t = new JFin10130();
        Dialogos.naTela(t::criarTela10130);
        // the screen's defaults are items of Scecodfi's lists
        assertEquals("99 - Não Informado", JFin10130.Formmov_estoque.getSelectedItem());
        assertEquals("01 - Entrada", JFin10130.Formnatureza.getSelectedItem());
        assertEquals("02 - Lançamento Desdobrado", JFin10130.Formpadrao_mov.getSelectedItem());
        assertEquals("2 - Simples Receitas / Despesas", JFin10130.Formorigem.getSelectedItem());

        JTextField codigo = chave(t, "Formcodigo_fiscal");
        Dialogos.naTela(() -> {
            JFin10130.Formnatureza1.setText("Datab operacao");
            Dialogos.botao(t.f, " Salvar (F2) ").doClick();
        });
        // With no code the screen stops at the required-field message and never asks for
        // confirmation.
        assertTrue(Dialogos.disse("Campo Codigo Obrigat"));
        assertTrue(!Dialogos.disse("Confirma"));

        Dialogos.naTela(() -> {
            codigo.setText("990901");
            JFin10130.Formmov_estoque.setSelectedItem("02 - Saída");
            JFin10130.Formnatureza.setSelectedItem("02 - Saída");
            JFin10130.Formpadrao_mov.setSelectedItem("05 - Desdobrado por Empresa");
            JFin10130.Formorigem.setSelectedItem("3 - Extra Orçamentária");
            Dialogos.botao(t.f, " Salvar (F2) ").doClick();
        });
        // The combo texts are stored as the codes 2, S, 5 and 3, concatenated.
        assertEquals("2S53", sql("select mov_estoque || natureza || padrao_mov || origem from scecodfi where codigo_fiscal = 990901"));

        Dialogos.naTela(() -> {
            Dialogos.botao(t.f, " Limpar Tudo (F5) ").doClick();
            codigo.setText("990901");
            t.keyPressed(CadastrosSimplesTest.tecla(codigo, KeyEvent.VK_ENTER));
        });
        assertEquals("DATAB OPERACAO", JFin10130.Formnatureza1.getText());
        assertEquals("02 - Saída", JFin10130.Formmov_estoque.getSelectedItem());
        assertEquals("02 - Saída", JFin10130.Formnatureza.getSelectedItem());
        assertEquals("05 - Desdobrado por Empresa", JFin10130.Formpadrao_mov.getSelectedItem());
        assertEquals("3 - Extra Orçamentária", JFin10130.Formorigem.getSelectedItem());
        CadastrosSimplesTest.fechar("JFin10130");
    }

    @Test
    void codigosDosCombosChamadorENavegacaoPorAbrangencia() throws Exception {
        String[][] listas = {Scecodfi.movimentaestoque, Scecodfi.naturezamovimento, Scecodfi.padraomovimento,
            Scecodfi.origemmovimento};
        String[] nomes = {"movimentaestoque", "naturezamovimento", "padraomovimento", "origemmovimento"};
        for (int i = 0; i < nomes.length; i++) {
            for (String texto : listas[i]) {
                // Converts text to code and back, which must give the same text for every list
                // item.
                assertEquals(texto, Scecodfi.TabelaDisplay(Scecodfi.TabelaDisplay(texto, nomes[i], 0), nomes[i], 1));
            }
        }
        assertNull(Scecodfi.TabelaDisplay("7", "padraomovimento", 1));

        Dialogos.iniciar();
        sql("delete from scecodfi where codigo_fiscal between 990902 and 990904");
        // Inserted directly, so the navigation tests have rows with known natureza,
        // conta_orcamento and origem.
        sql("insert into scecodfi (codigo_fiscal, natureza1, natureza, conta_orcamento, origem) values"
            + " (990903, 'DATAB B', 'E', 5, '2'), (990904, 'DATAB A', 'S', 0, '3')");
        // another caller (1) neither reads nor refreshes JFin10130's combos
        Dialogos.naTela(() -> JFin10130.Formorigem.setSelectedItem("1 - Orçamentária"));
        Scecodfi s = new Scecodfi();
        s.setcodigo_fiscal(990902);
        s.setnatureza1("Datab C");
        s.IncluirScecodfi(1);
        // Stored with natureza E and origem 2 even though the screen shows "1 - Orçamentária",
        // because caller 1 does not read the combo.
        assertEquals("E2", sql("select natureza || origem from scecodfi where codigo_fiscal = 990902"));
        s.setcodigo_fiscal(990904);
        s.BuscarScecodfi(1);
        assertEquals("1 - Orçamentária", JFin10130.Formorigem.getSelectedItem());
        s.BuscarScecodfi(0);
        // Caller 0 writes the loaded origem 3 back into the screen's combo.
        assertEquals("3 - Extra Orçamentária", JFin10130.Formorigem.getSelectedItem());

        s.setcodigo_fiscal(990901);
        s.BuscarMaiorScecodfi(0, "C", 1, "geral");
        assertEquals(990902, s.getcodigo_fiscal());
        s.setcodigo_fiscal(990901);
        s.BuscarMaiorScecodfi(0, "E", 1, "orcamento");
        // The "orcamento" scope passes over 990902 and stops at 990903.
        assertEquals(990903, s.getcodigo_fiscal());
        s.setcodigo_fiscal(990901);
        s.BuscarMaiorScecodfi(0, "S", 1, "extraorcamento");
        assertEquals(990904, s.getcodigo_fiscal());
        s.BuscarMenorScecodfi(0, "E", 1, "orcamento");
        assertEquals(990903, s.getcodigo_fiscal());
        // by natureza1: DATAB A (990904) -> DATAB B (990903)
        s.setcodigo_fiscal(990904);
        s.BuscarScecodfi(1);
        // With first argument 1 the order is by natureza1: "DATAB A" is followed by "DATAB B"
        // (990903), even though its code is lower.
        s.BuscarMaiorScecodfi(1, "C", 1, "geral");
        assertEquals(990903, s.getcodigo_fiscal());
        // None of these calls showed a dialog.
        assertTrue(Dialogos.mensagens.isEmpty());
    }
}
