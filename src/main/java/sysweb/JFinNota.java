/*
 * A nota-header screen for one tipo, shared by the screens that keep an instance of it. Each
 * instance has its own Scenota buffer and its own Sceemp and Scefor lookups for the unit and
 * supplier names. CampointeiroChave puts the form key into Scenota and searches it; buscar shows a
 * found nota with its names and items; AtualizarTelaBuffer copies the form back before ValidarDD
 * and the include or alter. The key and supplier fields stay editable only until a nota is loaded,
 * and clearing or cancelling makes them editable again. criarTela builds the frame once and only
 * shows it again on later calls.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Body shared by the nota-header screens JFin33000 (tipo "50"), JFin73000 ("55") and JFin74000
 * ("56"), drawn after JFin30601. Each of those classes keeps one instance of this in a static
 * field and hands its own static interface (Formcod_empresa, Formos_numero, CampointeiroChave,
 * buscar, LimparImagem) through to it; abrirItens opens that screen's item window.
 */
abstract class JFinNota implements ActionListener, KeyListener {

	/**
	 * The loaded nota is whatever the last Scenota search found, as reported by
	 * getRetornoBancoScenota; saving, cancelling and opening items all depend on that flag.
	 */
	Scenota Scenota = new Scenota();
	Sceemp Sceemp = new Sceemp();
	Scefor Scefor = new Scefor();

	/**
	 * Used as the tipo in every Scenota key and in the scemov query, so each screen sees only its
	 * own notas.
	 */
	final String tipo;
	final String titulo;
	/**
	 * Null until the first criarTela; after that it is not null, and criarTela only shows the
	 * existing frame.
	 */
	JFrame f = null;

	JTextField Formcod_empresa = new JTextField("");
	JTextField Formos_numero = new JTextField("");
	JTextField Formrazaoempresa = new JTextField("");
	JTextField Formagencia = new JTextField("");
	JTextField Formrazao = new JTextField("");
	DateField Formdata_emissao = new DateField();
	DateField Formdata_entrega = new DateField();
	JTextFieldMoedaReal Formtotal_faturado = new JTextFieldMoedaReal();
	JTextFieldMoedaReal Formtotal_produtos = new JTextFieldMoedaReal();
	JTextArea Formobservacao = new JTextArea();
	JCheckBox Checkgravado = new JCheckBox("Cancelada ");

	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	JButton jButton3 = new JButton();
	JButton jButton4 = new JButton();
	JButton jButton8 = new JButton();
	JButton jButton9 = new JButton();
	JButton jButton12 = new JButton();
	JButton jButtonInserirEstoque = new JButton("Inserir Produto");

	/**
	 * Starts with no columns; criarTela adds them once. Until then, MontagridSceMov and
	 * LimparImagem work on a column-less model.
	 */
	DefaultTableModel TableModelEstoque = new DefaultTableModel(new Vector(), new Vector());
	JTabbedPane jTabbedPane1 = new JTabbedPane();

	/**
	 * Only stores tipo and title; no window is built here, so a parent's static field can create
	 * the instance without opening anything.
	 */
	JFinNota(String tipo, String titulo) {
		this.tipo = tipo;
		this.titulo = titulo;
	}

	/** Opens the item window of this screen for the loaded nota. */
	abstract void abrirItens(int empresa, int os_numero);

	/** A parent adds its own fields to the form pl or buttons to the products tab aba here. */
	void telaPropria(JComponent pl, JComponent aba) {
	}

	/** A parent shows its own fields of the loaded nota here. */
	void buscarProprio() {
	}

	/**
	 * A child window opens only for a nota found by the last Scenota search; otherwise the
	 * refusal is shown and the form is cleared, as JFin30601 does before JFin33091.
	 */
	boolean notaAtiva() {
		if (Scenota.getRetornoBancoScenota() == 0) {
			JOptionPane.showMessageDialog(null, "Não Existe Movimento Ativo", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return false;
		}
		return true;
	}

	/**
	 * Puts the label at (x, y), 30 pixels wider than the field, with the field 20 pixels below it.
	 * For example, "Razão" at 200,50 with width 370 gives a 400-wide label and a field at
	 * (200,70). It adds the right-click menu and returns the field so the caller can chain calls
	 * such as setEditable.
	 */
	JTextField campo(JComponent pl, String rotulo, JTextField campo, int x, int y, int largura) {
		JLabel lbl = new JLabel(rotulo);
		lbl.setBounds(x, y, largura + 30, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		campo.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON3) {
					new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
				}
			}
		});
		pl.add(campo);
		return campo;
	}

	/**
	 * Later calls only show the existing frame. Everything below runs once, which also keeps the
	 * table columns and listeners from being added twice.
	 */
	void criarTela() {
		if (f != null) {
			f.setVisible(true);
			return;
		}
		f = new JFrame();
		f.setSize(750, 540);
		f.setTitle(titulo);
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres by the fixed 750x540 size; for example, a 1366-wide screen gives x = 308.
		f.setLocation((int) ((screenSize.getWidth() - 750) / 2), (int) ((screenSize.getHeight() - 540) / 2));

		JPanel pl = new JPanel();
		pl.setLayout(null);

		JToolBar jToolBar1 = new JToolBar();
		String[] icones = {"primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir"};
		String[] dicas = {" Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ",
				" Ir para o próximo registro (F8) ", " Ir para o último registro (F9) ", " Limpar Tudo (F5) ",
				" Salvar (F2) ", " Excluir (F6) "};
		// The three arrays line up by index: icones[i] and dicas[i] belong to botoes[i].
		JButton[] botoes = {jButton1, jButton2, jButton3, jButton4, jButton12, jButton8, jButton9};
		jToolBar1.addSeparator();
		for (int i = 0; i < botoes.length; i++) {
			botoes[i].setIcon(new ImageIcon(getClass().getResource("/imagem/" + icones[i] + ".png")));
			botoes[i].setToolTipText(dicas[i]);
			botoes[i].addActionListener(this);
			// A separator goes before index 4 and before index 5, giving the groups navigation |
			// clear | save and delete.
			if (i == 4 || i == 5) {
				jToolBar1.addSeparator();
			}
			jToolBar1.add(botoes[i]);
		}
		jToolBar1.setFloatable(false);
		jToolBar1.setBounds(1, 1, 250, 40);
		pl.add(jToolBar1);

		campo(pl, "Unidade", Formcod_empresa, 10, 50, 70);
		Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
		// These names are the keys procurar dispatches on for Enter and focus loss; changing one
		// stops that field's lookup.
		Formcod_empresa.setName("codigoempresa");
		campo(pl, "Nota Número", Formos_numero, 100, 50, 80);
		Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		Formos_numero.setHorizontalAlignment(JTextField.RIGHT);
		Formos_numero.setName("os_numero");
		campo(pl, "Razão", Formrazaoempresa, 200, 50, 370).setEditable(false);
		campo(pl, "Fornecedor", Formagencia, 10, 100, 70);
		Formagencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 7, 1));
		Formagencia.setHorizontalAlignment(JTextField.RIGHT);
		Formagencia.setName("codigofornecedor");
		campo(pl, "Razão", Formrazao, 100, 100, 370).setEditable(false);
		campo(pl, "Emissão", Formdata_emissao, 10, 150, 80);
		campo(pl, "Entrada", Formdata_entrega, 100, 150, 80);
		campo(pl, "Valor Nota", Formtotal_faturado, 200, 150, 90);
		campo(pl, "Total Produtos", Formtotal_produtos, 310, 150, 90).setEditable(false);

		Formcod_empresa.addKeyListener(this);
		Formos_numero.addKeyListener(this);
		Formagencia.addKeyListener(this);

		// Leaving the unit, nota or supplier field loads it, as Enter does.
		FocusAdapter sair = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// An empty field is skipped, so tabbing across blank fields does not search for
				// key 0.
				if (((JTextField) e.getComponent()).getText().length() != 0) {
					procurar(e.getComponent().getName());
				}
			}
		};
		Formcod_empresa.addFocusListener(sair);
		Formos_numero.addFocusListener(sair);
		Formagencia.addFocusListener(sair);

		jTabbedPane1.setBounds(30, 200, 670, 290);
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(jTabbedPane1);
		JPanel tabpage0 = new JPanel(null);
		jTabbedPane1.addTab("Produtos", tabpage0);
		JPanel tabpage1 = new JPanel(null);
		jTabbedPane1.addTab("Observação", tabpage1);

		String[] colunas = {"Item", "Produto", "Descrição", "Quantidade", "Unitário", "Total"};
		int[] larguras = {40, 90, 320, 80, 70, 70};
		for (String c : colunas) {
			TableModelEstoque.addColumn(c);
		}
		JTable jTable1Estoque = new JTable(TableModelEstoque);
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1Estoque.setGridColor(Color.lightGray);
		jTable1Estoque.setEnabled(false); //somente leitura
		jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		for (int i = 0; i < larguras.length; i++) {
			jTable1Estoque.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
		}
		// Quantity and unit price use the numeric renderer; the total uses the currency renderer
		// with 2 decimals.
		jTable1Estoque.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
		jTable1Estoque.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());
		jTable1Estoque.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));
		JScrollPane jScrollPane6 = new JScrollPane(jTable1Estoque);
		jScrollPane6.setBounds(10, 5, 650, 210);
		tabpage0.add(jScrollPane6);

		jButtonInserirEstoque.setBounds(20, 230, 140, 18);
		jButtonInserirEstoque.setForeground(new Color(200, 133, 50));
		jButtonInserirEstoque.addActionListener(this);
		tabpage0.add(jButtonInserirEstoque);
		// The parent's hook runs once, after the products tab holds its table and button.
		telaPropria(pl, tabpage0);

		Formobservacao.setLineWrap(true);
		Formobservacao.setWrapStyleWord(true);
		JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);
		jScrollPane1observacao.setBounds(50, 30, 480, 150);
		tabpage1.add(jScrollPane1observacao);
		// The cancel flag is set only by deleting the nota; it is shown, not edited.
		Checkgravado.setBounds(170, 210, 100, 20);
		Checkgravado.setEnabled(false);
		tabpage1.add(Checkgravado);

		f.add(pl);
		f.setVisible(true);
		// Clears the form and then unlocks the key fields, so a new screen accepts a key straight
		// away.
		LimparImagem();
		HabilitaFormScenota();
	}

	/** Lists the items (scemov) of the loaded nota, with their description from scemat. */
	void MontagridSceMov() {
		TableModelEstoque.setRowCount(0);
		String q = " select ordem_nr, scemov.cod_produto, scemat.desc_01, scemov.quantidade,"
				+ " scemov.valor_unitario, scemov.valor from scemov, scemat"
				+ " where scemov.cod_empresa = ? and scemov.tipo = ? and scemov.os_numero = ?"
				+ " and scemov.cod_produto = scemat.cod_produto order by ordem_nr ";
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, Scenota.getcod_empresa());
			st.setString(2, tipo);
			st.setInt(3, Scenota.getos_numero());
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linha = new Vector();
				linha.addElement(rs.getInt(1));
				linha.addElement(rs.getString(2));
				linha.addElement(rs.getString(3));
				linha.addElement(rs.getBigDecimal(4));
				linha.addElement(rs.getBigDecimal(5));
				linha.addElement(rs.getBigDecimal(6));
				TableModelEstoque.addRow(linha);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			// The first 9 characters of the title are the screen code; for example, "JFin73000 -
			// Entrada Almoxarifado (tipo 55)" gives "JFin73000".
			JOptionPane.showMessageDialog(null, titulo.substring(0, 9) + " - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Shows the Scenota buffer with the unit and supplier names and the nota's items. */
	void buscar() {
		// Fills every field from the buffer, then the unit and supplier names, the parent's own
		// fields and the item grid, in that order.
		Formcod_empresa.setText(Integer.toString(Scenota.getcod_empresa()));
		Formos_numero.setText(Integer.toString(Scenota.getos_numero()));
		Formagencia.setText(Integer.toString(Scenota.getagencia()));
		Formdata_emissao.setValue(Scenota.getdata_emissao());
		Formdata_entrega.setValue(Scenota.getdata_entrega());
		Formtotal_faturado.setValorObject(Scenota.gettotal_faturado());
		Formtotal_produtos.setValorObject(Scenota.gettotal_produtos());
		Formobservacao.setText(Scenota.getobservacao());
		// "S" marks a cancelled nota; any other value, null included, leaves the box unticked.
		Checkgravado.setSelected("S".equals(Scenota.getcancelada()));

		Sceemp.setcodigo_empresa(Scenota.getcod_empresa());
		Sceemp.BuscarSceemp();
		Formrazaoempresa.setText(Sceemp.getrazao());
		Scefor.setcodigo(Scenota.getagencia());
		Scefor.BuscarScefor();
		Formrazao.setText(Scefor.getrazao());
		buscarProprio();
		MontagridSceMov();
	}

	/**
	 * Resets the form, grid and all three buffers and shows the first tab. It does not unlock the
	 * key fields; the clear button, excluir and criarTela call HabilitaFormScenota after it.
	 */
	void LimparImagem() {
		Formcod_empresa.setText("");
		Formos_numero.setText("");
		Formrazaoempresa.setText("");
		Formagencia.setText("");
		Formrazao.setText("");
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formdata_entrega.setValue(Validacao.data_hoje_usuario);
		Formtotal_faturado.setText("0.00");
		Formtotal_produtos.setText("0.00");
		Formobservacao.setText("");
		Checkgravado.setSelected(false);
		TableModelEstoque.setRowCount(0);
		Scenota.LimparVariavelScenota();
		Sceemp.LimparVariavelFoemp();
		Scefor.LimparVariavelScefor();
		buscarProprio();
		// Before criarTela the tab pane has no tabs, and setSelectedIndex(0) would throw
		// IndexOutOfBoundsException, so the call is skipped.
		if (jTabbedPane1.getTabCount() > 0) {
			jTabbedPane1.setSelectedIndex(0);
		}
		Formcod_empresa.requestFocus();
	}

	/** Empty numeric fields become 0, as in JFin30601. */
	static int inteiro(JTextField campo) {
		// For example, "" gives 0 and "42" gives 42; text that is not an int makes parseInt throw
		// NumberFormatException.
		return campo.getText().length() == 0 ? 0 : Integer.parseInt(campo.getText());
	}

	/**
	 * The sale date takes the emission date, emitida is always "N", and the cancel flag comes from
	 * the box; the products total is not written.
	 */
	void AtualizarTelaBuffer() {
		Scenota.setcod_empresa(inteiro(Formcod_empresa));
		Scenota.setos_numero(inteiro(Formos_numero));
		Scenota.settipo(tipo);
		Scenota.setagencia(inteiro(Formagencia));
		Scenota.setdata_emissao((Date) Formdata_emissao.getValue(), 0);
		Scenota.setdata_venda((Date) Formdata_emissao.getValue(), 0);
		Scenota.setdata_entrega((Date) Formdata_entrega.getValue(), 0);
		Scenota.settotal_faturado(Formtotal_faturado.getValor());
		Scenota.setobservacao(Formobservacao.getText());
		Scenota.setemitida("N");
		Scenota.setcancelada(Checkgravado.isSelected() ? "S" : "N");
	}

	void HabilitaFormScenota() {
		Formcod_empresa.setEditable(true);
		Formos_numero.setEditable(true);
		Formagencia.setEditable(true);
	}

	/** A loaded nota keeps its key and supplier; the F-keys on the nota number still step. */
	void DesativaFormScenota() {
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		Formagencia.setEditable(false);
	}

	/**
	 * Returns 1 as soon as the unit check fails; otherwise returns verificatipo's result, and only
	 * 0 lets salvar continue.
	 */
	int ValidarDD() {
		if (Scenota.verificacod_empresa(0) == 1) {
			return 1;
		}
		return Scenota.verificatipo(0);
	}

	/** Key of the form (this screen's tipo, unit, nota number) into Scenota, then its search. */
	void CampointeiroChave() {
		Scenota.settipo(tipo);
		Scenota.setcod_empresa(inteiro(Formcod_empresa));
		Scenota.setos_numero(inteiro(Formos_numero));
		// The result goes to getRetornoBancoScenota, which callers check before showing the nota.
		Scenota.BuscarScenota(0);
	}

	/** Enter or leaving a field: loads the unit, the supplier or the nota typed there. */
	void procurar(String nomeobjecto) {
		if ("codigoempresa".equals(nomeobjecto)) {
			Sceemp.setcodigo_empresa(inteiro(Formcod_empresa));
			Sceemp.BuscarSceemp();
			// A name is replaced only when the code is found; otherwise the previous name stays on
			// screen.
			if (Sceemp.getRetornoBancoSceemp() == 1) {
				Formrazaoempresa.setText(Sceemp.getrazao());
			}
		}
		if ("codigofornecedor".equals(nomeobjecto)) {
			Scefor.setcodigo(inteiro(Formagencia));
			Scefor.BuscarScefor();
			if (Scefor.getRetornoBancoScefor() == 1) {
				Formrazao.setText(Scefor.getrazao());
			}
		}
		// Searches only while the number is editable, so losing focus on a locked number after a
		// load does not search again; a hit then locks the key.
		if ("os_numero".equals(nomeobjecto) && Formos_numero.isEditable()) {
			CampointeiroChave();
			if (Scenota.getRetornoBancoScenota() == 1) {
				buscar();
				DesativaFormScenota();
			}
		}
	}

	/**
	 * True only when "Sim", option 0, is chosen; closing the dialog returns -1, which counts as
	 * no.
	 */
	boolean confirma(String pergunta) {
		Object[] options = {"Sim", "Não"};
		return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
	}

	/** Includes the nota when its key is new, otherwise alters it; the children's totals stay. */
	void salvar() {
		AtualizarTelaBuffer();
		if (ValidarDD() != 0) {
			return;
		}
		// Searches the key now in the form, so the include-or-alter choice reflects whether this
		// key exists. For example, unit 1 with a number not yet in Scenota leads to "Confirma
		// inclusão ?".
		Scenota.BuscarScenota(0);
		if (Scenota.getRetornoBancoScenota() == 0) {
			if (confirma("Confirma inclusão ?")) {
				AtualizarTelaBuffer();
				Scenota.IncluirScenota(0);
				// After including, the nota is searched again by its key so the form, the grid and
				// the flag show the stored row.
				CampointeiroChave();
				buscar();
				DesativaFormScenota();
			}
		} else if (confirma("Confirma Alteração ?")) {
			AtualizarTelaBuffer();
			Scenota.AlterarScenota(0);
		}
	}

	/** The nota is not removed: as in JFin30601 it is marked cancelled when Scenota allows it. */
	void excluir() {
		// A cancel needs a nota found by the last search.
		if (Scenota.getRetornoBancoScenota() != 1) {
			JOptionPane.showMessageDialog(null, "Não Existe Registro Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (!confirma("Confirma Cancelamento ?")) {
			JOptionPane.showMessageDialog(null, "Exclusão Cancelada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// A nonzero result from ValidarExclusao refuses the cancel, and the nota stays as it is.
		if (Scenota.ValidarExclusao() != 0) {
			JOptionPane.showMessageDialog(null, "Exclusão não permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Marks the nota cancelled, then clears the form and reopens the key fields for the next
		// nota.
		Scenota.CanceladaNota();
		LimparImagem();
		HabilitaFormScenota();
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Because of &&, notaAtiva (and its possible clearing of the form) runs only for the
		// products button.
		if (o == jButtonInserirEstoque && notaAtiva()) {
			abrirItens(Scenota.getcod_empresa(), Scenota.getos_numero());
		}
		if (o == jButton8) {
			salvar();
		}
		if (o == jButton9) {
			excluir();
		}
		if (o == jButton12) {
			LimparImagem();
			HabilitaFormScenota();
		}
		if (o == jButton1 || o == jButton2 || o == jButton3 || o == jButton4) {
			// Each step starts from the key on the form. The form is then refreshed from the
			// buffer and the key fields locked, whatever the step returned.
			CampointeiroChave();
			if (o == jButton1) {
				Scenota.InicioarquivoScenota(0);
			}
			if (o == jButton2) {
				Scenota.BuscarMenorScenota(0);
			}
			if (o == jButton3) {
				Scenota.BuscarMaiorScenota(0);
			}
			if (o == jButton4) {
				Scenota.FimarquivoScenota(0);
			}
			buscar();
			DesativaFormScenota();
		}
	}

	/** F2 saves, F5 clears, F6 cancels; F3, F7, F8, F9 step through the notas; Enter searches. */
	public void keyPressed(KeyEvent ked) {
		int tecla = ked.getKeyCode();
		// Parallel arrays: key teclas[i] clicks botoes[i], and doClick runs the button's action
		// through actionPerformed.
		JButton[] botoes = {jButton8, jButton12, jButton9, jButton1, jButton2, jButton3, jButton4};
		int[] teclas = {KeyEvent.VK_F2, KeyEvent.VK_F5, KeyEvent.VK_F6, KeyEvent.VK_F3, KeyEvent.VK_F7, KeyEvent.VK_F8, KeyEvent.VK_F9};
		for (int i = 0; i < teclas.length; i++) {
			if (tecla == teclas[i]) {
				botoes[i].doClick();
			}
		}
		if (tecla == KeyEvent.VK_ENTER) {
			// The source field's name chooses the lookup; only the unit, number and supplier
			// fields carry this listener.
			procurar(((Component) ked.getSource()).getName());
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
