/*
 * Drives the nota header screens and the item and duplicata windows they open, and checks the
 * stock quantity in scemat after each change. Before each test the rows of company 9950 are
 * deleted and recreated, together with two products that have 10 in stock and a numbering row for
 * tipo 72. Three of the header screens expose a JFinNota carrying their titulo and tipo, so
 * salvarNota and excluirItem work for any of them. The item helpers assert stock after each save
 * (10 + 3 = 13) and after each delete (back to 10).
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The nota-header screens JFin33000, JFin73000, JFin74000 and JFin30602 with the item and
 * duplicata windows they open, and the stock each tipo moves.
 */
class NotaEntradaTest {

	static final int EMPRESA = 9950;

	/**
	 * Opens its own connection for each call and runs the whole string in one execute, so several
	 * statements separated by ";" go together.
	 */
	static void sql(String q) throws Exception {
		try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
			st.execute(q);
		}
	}

	/**
	 * Returns the first column of the first row as text, or null when the query returns no rows.
	 */
	static String valor(String q) throws Exception {
		try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(q)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	static String estoque(String produto) throws Exception {
		return valor("select quantidade from scemat where cod_produto = '" + produto + "'");
	}

	/** A product with 10 in stock at 2.50 each, written by Scemat itself. */
	static void produto(String codigo) {
		// The variables are cleared before the setters. Total 25 equals 10 × 2.5, the values the
		// later item and total assertions start from.
		Scemat m = new Scemat();
		m.LimparVariavelScemat();
		m.setcod_produto(codigo);
		m.setdesc_01("PRODUTO " + codigo);
		m.setquantidade(new BigDecimal("10"));
		m.setvalor_unitario_atual(new BigDecimal("2.5"));
		m.setvalor_total_atual(new BigDecimal("25"));
		m.IncluirScemat(1);
	}

	/**
	 * Matches by title prefix, so a short code such as "JFin33090" finds the full title. It throws
	 * instead of returning null, so a window that did not open shows up by name.
	 */
	static JFrame janela(String titulo) {
		for (Frame w : Frame.getFrames()) {
			if (w.isShowing() && w.getTitle().startsWith(titulo)) {
				return (JFrame) w;
			}
		}
		throw new AssertionError("janela " + titulo + " não abriu");
	}

	/** The button whose text or tool tip holds texto. */
	static AbstractButton botao(Container c, String texto) {
		// Searches depth-first in component order and returns the first match. String.valueOf
		// turns a missing tool tip into "null", which a search text can only match if it contains
		// that word.
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && (((AbstractButton) k).getText().contains(texto)
					|| String.valueOf(((AbstractButton) k).getToolTipText()).contains(texto))) {
				return (AbstractButton) k;
			}
			if (k instanceof Container && botao((Container) k, texto) != null) {
				return botao((Container) k, texto);
			}
		}
		return null;
	}

	static void clicar(String janela, String texto) throws Exception {
		Dialogos.naTela(() -> botao(janela(janela), texto).doClick());
	}

	static void fechar(String titulo) throws Exception {
		// The frame is resolved here, so a window that is not open fails before anything is
		// dispatched.
		JFrame f = janela(titulo);
		Dialogos.naTela(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
	}

	@BeforeEach
	void dados() throws Exception {
		Dialogos.iniciar();
		// The scedefi row sets tipo 72 at number 40; the devolução test expects its new nota to
		// get 41.
		sql("delete from scedupli where cod_empresa = " + EMPRESA + "; delete from scemov where cod_empresa = " + EMPRESA
				+ "; delete from scenota where cod_empresa = " + EMPRESA + "; delete from scedefi where cod_empresa = " + EMPRESA
				+ "; delete from scemat where cod_produto like 'N995%'; delete from sceemp where codigo_empresa = " + EMPRESA
				+ "; delete from scefor where codigo = 9950; insert into sceemp (codigo_empresa, razao) values (" + EMPRESA
				+ ", 'UNIDADE NOTA'); insert into scefor (codigo, razao) values (9950, 'FORNECEDOR NOTA');"
				+ " insert into scedefi (cod_empresa, tipo, numero) values (" + EMPRESA + ", '72', 40)");
		produto("N9951");
		produto("N9952");
	}

	/** Types a new nota on the header screen tela and saves it. */
	static void salvarNota(JFinNota tela, int numero) throws Exception {
		Dialogos.naTela(() -> {
			// The agency 9950 is the seeded supplier's code, which is why the header shows
			// FORNECEDOR NOTA after the save.
			tela.Formcod_empresa.setText(Integer.toString(EMPRESA));
			tela.Formos_numero.setText(Integer.toString(numero));
			tela.Formagencia.setText("9950");
			tela.Formtotal_faturado.setText("100.00");
		});
		clicar(tela.titulo, "Salvar");
		assertEquals("FORNECEDOR NOTA", tela.Formrazao.getText());
		assertEquals("100.00", valor("select total_faturado from scenota where cod_empresa = " + EMPRESA
				+ " and tipo = '" + tela.tipo + "' and os_numero = " + numero));
	}

	/** Enters one item on the item window janela: product, quantity and unit price, then saves. */
	static void item(String janela, JTextField produto, JTextField quantidade, JTextField unitario, String codigo)
			throws Exception {
		// Each item is 3 units at 2.50, which gives 7.50 and raises stock from 10 to 13. The
		// collected messages are passed as the failure text.
		Dialogos.naTela(() -> {
			produto.setText(codigo);
			quantidade.setText("3.00");
			unitario.setText("2.5000");
		});
		clicar(janela, "Salvar");
		assertEquals("13.00", estoque(codigo), Dialogos.mensagens.toString());
	}

	/** Opens the item window of tela again, finds the item of codigo by Enter and deletes it. */
	static void excluirItem(JFinNota tela, String janela, JTextField produto, String codigo) throws Exception {
		clicar(tela.titulo, "Inserir Produto");
		// Typing the code and pressing Enter loads the existing item, so Excluir removes that item
		// and stock goes back to 10.
		Relatorio.enter(produto, codigo);
		clicar(janela, "Excluir");
		fechar(janela);
		assertEquals("10.00", estoque(codigo), Dialogos.mensagens.toString());
	}

	@Test
	void notaDeEntradaRecebeProdutosEDuplicata() throws Exception {
		new JFin33000().CriarTelaJFin33000();
		JFinNota tela = JFin33000.tela;
		// Before any nota is saved, Duplicatas is refused with "Não Existe Movimento Ativo".
		clicar("JFin33000", "Duplicatas");
		assertTrue(Dialogos.disse("Não Existe Movimento Ativo"));
		salvarNota(tela, 501);

		clicar("JFin33000", "Inserir Produto");
		item("JFin33090", JFin33090.Formcod_produto, JFin33090.Formquantidade, JFin33090.Formvalor_unitario, "N9951");
		clicar("JFin33090", "Limpar");
		item("JFin33090", JFin33090.Formcod_produto, JFin33090.Formquantidade, JFin33090.Formvalor_unitario, "N9952");
		fechar("JFin33090");
		assertEquals(2, tela.TableModelEstoque.getRowCount());
		// Two items at 7.50 each make 15.00; after N9951 is deleted the total is 7.50.
		assertEquals("15.00", tela.Formtotal_produtos.getText());

		clicar("JFin33000", "Duplicatas");
		Dialogos.naTela(() -> JFin33010.Formvalor_titulo.setText("60.00"));
		clicar("JFin33010", "Salvar");
		fechar("JFin33010");
		// The 60.00 duplicata becomes the header's billed total once its window is closed.
		assertEquals("60.00", JFin33000.Formtot_faturado.getText());
		excluirItem(tela, "JFin33090", JFin33090.Formcod_produto, "N9951");
		assertEquals("7.50", tela.Formtotal_produtos.getText());
	}

	@Test
	void entradaTipo55LevaOItemAoEstoque() throws Exception {
		new JFin73000().CriarTelaJFin73000();
		clicar("JFin73000", "Inserir Produto");
		assertTrue(Dialogos.disse("Não Existe Movimento Ativo"));
		salvarNota(JFin73000.tela, 502);
		// a movement of another nota, not posted yet, stays for that nota's posting
		sql("insert into scemov (cod_empresa, tipo, os_numero, cod_produto, quantidade, valor_unitario, valor, atualizado)"
				+ " values (" + EMPRESA + ", '55', 599, 'N9952', 5, 2, 10, 'N')");
		// Posting nota 502 must leave the pending movement of nota 599 with 'N', so N9952 stays at
		// 10.
		clicar("JFin73000", "Inserir Produto");
		item("JFin73090", JFin73090.Formcod_produto, JFin73090.Formquantidade, JFin73090.Formvalor_unitario, "N9951");
		fechar("JFin73090");
		assertEquals("N", valor("select atualizado from scemov where cod_empresa = " + EMPRESA + " and os_numero = 599"));
		assertEquals("10.00", estoque("N9952"));
		assertEquals(1, JFin73000.tela.TableModelEstoque.getRowCount());
		assertEquals("7.50", JFin73000.tela.Formtotal_produtos.getText());
		excluirItem(JFin73000.tela, "JFin73090", JFin73090.Formcod_produto, "N9951");
		assertEquals("0.00", JFin73000.tela.Formtotal_produtos.getText());
	}

	@Test
	void entradaTipo56LevaOItemAoEstoque() throws Exception {
		new JFin74000().CriarTelaJFin74000();
		salvarNota(JFin74000.tela, 503);
		clicar("JFin74000", "Inserir Produto");
		item("JFin74090", JFin74090.Formcod_produto, JFin74090.Formquantidade, JFin74090.Formvalor_unitario, "N9952");
		fechar("JFin74090");
		assertEquals(1, JFin74000.tela.TableModelEstoque.getRowCount());
		assertEquals("7.50", JFin74000.tela.Formtotal_produtos.getText());
		excluirItem(JFin74000.tela, "JFin74090", JFin74090.Formcod_produto, "N9952");
		assertEquals("0.00", JFin74000.tela.Formtotal_produtos.getText());
	}

	/** A consumption (tipo 71) above the stock writes no movement and leaves the stock as it was. */
	@Test
	void consumoAcimaDoEstoqueNaoBaixaOEstoque() throws Exception {
		// The consumption of 11 exceeds the 10 in stock, so the call returns 0 and the quantity
		// stays 10.00.
		sql("insert into scenota (cod_empresa, tipo, os_numero) values (" + EMPRESA + ", '71', 504)");
		Scemov consumo = new Scemov();
		consumo.setcod_empresa(EMPRESA);
		consumo.settipo("71");
		consumo.setos_numero(504);
		consumo.setcod_produto("N9951");
		consumo.setdt_estoque(new java.util.Date(), 0);
		consumo.setquantidade(new BigDecimal("11"));
		consumo.IncluirScemovConsumo();
		assertEquals(0, consumo.getRetornoBancoScemov());
		assertEquals("10.00", estoque("N9951"));
	}

	/**
	 * Finds a text field by component name, searching the same way botao does.
	 */
	static JTextField campo(Container c, String nome) {
		for (Component k : c.getComponents()) {
			if (k instanceof JTextField && nome.equals(k.getName())) {
				return (JTextField) k;
			}
			if (k instanceof Container && campo((Container) k, nome) != null) {
				return campo((Container) k, nome);
			}
		}
		return null;
	}

	/** A devolução (tipo 72) puts its item back into stock; deleting the item takes it out again. */
	@Test
	void devolucaoVoltaAoEstoqueEDesfazAoExcluir() throws Exception {
		new JFin30602().CriarTelaJFin30602();
		Dialogos.naTela(() -> {
			JFin30602.Formcod_empresa.setText(Integer.toString(EMPRESA));
			// Enter on the company field runs its lookup. The save then takes the next tipo 72
			// number, 40 + 1 = 41.
			JFin30602.Formcod_empresa.dispatchEvent(new KeyEvent(JFin30602.Formcod_empresa, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		clicar("JFin30602", "Salvar");
		assertEquals("41", JFin30602.Formos_numero.getText());

		clicar("JFin30602", "Inserir Produto");
		JFrame f = janela("JFin33092");
		Dialogos.naTela(() -> {
			// No price is typed here; the total of 5.00 matches 2 units at the product's 2.50.
			campo(f, "codigoproduto").setText("N9951");
			campo(f, "Quantidade").setText("2.00");
		});
		clicar("JFin33092", "Salvar");
		assertEquals("12.00", estoque("N9951"));
		// Deleting and then saving the same item again brings stock back to 12.00, not 14.00, and
		// leaves one row in the grid.
		clicar("JFin33092", "Excluir");
		assertEquals("10.00", estoque("N9951"));
		Dialogos.naTela(() -> {
			campo(f, "codigoproduto").setText("N9951");
			campo(f, "Quantidade").setText("2.00");
		});
		clicar("JFin33092", "Salvar");
		assertEquals("12.00", estoque("N9951"));
		fechar("JFin33092");
		assertEquals(1, JFin30602.TableModelEstoque.getRowCount());
		assertEquals("5.00", JFin30602.Formtotal_produtos.getText());
	}
}
