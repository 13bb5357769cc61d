/*
 * Runs a Swing screen for adding, changing and deleting the product lines of one purchase-request
 * order, which criarTela36190 receives from the calling screen and keeps in os_geral. Typing a
 * product code, or picking it in a lookup window filled from the scemat table, loads the product
 * into Scemat, shows its description and locks the code; if Scecompe already has a line for that
 * order and product, the line is loaded too. Saving copies the form into the Scecompe buffer,
 * validates it, and then inserts or updates depending on whether the key already exists. Deleting
 * is allowed only while the Scecompr header read for the order has deferido "N". The form fields
 * are static, so every instance shares them, and criarTela36190 must run before any other method
 * because it sets os_geral and builds the controls.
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
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

@SuppressWarnings("unused")

// SOLICITACOES DE MATERIAIS - LANCAMENTOS ***************************************
public class JFin36190 implements ActionListener, KeyListener, MouseListener {
	Validacao validacao = new Validacao();

	// Variaveis de Classe *****************************************
	Scecompe Scecompe = new Scecompe();
	/**
	 * Header record of the order; BuscarDadosArquivoScecompr loads it, and its company, tipo and
	 * deferido values feed saving and deleting.
	 */
	Scecompr Scecompr = new Scecompr();
	/**
	 * Product buffer that every product search, the lookup export and the navigation keys and
	 * buttons load before buscarEstoqueMateriais copies it to the form.
	 */
	Scemat Scemat = new Scemat();

	/**
	 * Main window; it is built by criarTela36190 and disposed by fechaTela36190.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	// Criando o formulário Scecompe
	static JTextField Formcod_empresa = new JTextField("");
	static JTextField Formtipo = new JTextField("");
	/**
	 * Holds the order number shown on screen; BuscarDadosArquivoScecompr and CampointeiroChave
	 * read this text, so it must be filled before they run.
	 */
	static JTextField Formos_numero = new JTextField("");
	/**
	 * Quantity field; AtualizarTelaBuffer reads it with getValor and buscar writes it with
	 * setValorObject.
	 */
	static JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
	static JTextField Formcod_produto = new JTextField("");
	static JTextField Formdescricaoproduto = new JTextField("");
	static DateField Formdt_estoque = new DateField();
	
	static JTextField FormstatusScecompe = new JTextField("");

	/**
	 * Toolbar for the navigation, clear, save and delete buttons; its 250-pixel width is set so
	 * the seven buttons and three separators fit.
	 */
	private JToolBar jToolBar1 = new JToolBar();

	/**
	 * By their icons and tooltips, jButton1 to jButton4 move to the first, previous, next and last
	 * product, jButton8 saves, jButton9 deletes and jButton12 clears; actionPerformed tells them
	 * apart by object identity.
	 */
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * AtualizarTelaBuffer copies this into the line's ordem_nr; it starts at 0 and nothing in this
	 * class assigns it again.
	 */
	private int autoincrement = 0;

	// BUTTONS
	private JButton jButtonLookupCadastro = new JButton();

	// GRID CONSULTAR PRODUTOS
	private JTable jTableLookupAgencia = null;
	private JScrollPane jScrollLookupAgencia = null;
	/**
	 * Row vector behind the lookup model; criarTelaLookupAgencia replaces it on each opening, so
	 * rows from an earlier window do not carry over.
	 */
	private Vector linhasLookupAgencia = null;
	private Vector colunasLookupAgencia = null;

	/**
	 * Lookup grid model; MontagridPesquisaLookupAgencia empties and refills it on each search.
	 */
	private DefaultTableModel TableModelLookupAgencia = null;

	/**
	 * A new lookup window is created every time the lookup button is pressed; exporting an item
	 * disposes it.
	 */
	private JFrame JFrameLookupAgencia = null;
	/**
	 * Filter field created once per instance, so its text stays between openings of the lookup
	 * window.
	 */
	private JTextField JFormRazaoLookupAgencia = new JTextField("");

	/**
	 * Description filter used by the lookup query; an empty value lists every product with
	 * imprime_lista 'S'. Only the Atualizar button updates it, so a new window first searches with
	 * the previous filter.
	 */
	private String RazaoLookupAgencia = "";

	/**
	 * Builds the product lookup window with a null layout, so every component has fixed bounds,
	 * and ends by running the first search.
	 */
	public void criarTelaLookupAgencia() {

		JFrameLookupAgencia = new JFrame();
		JPanel telaLookupAgencia = new JPanel();

		telaLookupAgencia.setLayout(null);
		telaLookupAgencia.setVisible(true);

		this.linhasLookupAgencia = new Vector();
		this.colunasLookupAgencia = new Vector();

		// VETOR COLUNAS
		colunasLookupAgencia.add("Produto");
		colunasLookupAgencia.add("Descrição");

		// MODELO DA TABELA
		TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);

		// TABELA
		jTableLookupAgencia = new JTable(TableModelLookupAgencia);
		jTableLookupAgencia.setVisible(true);
		jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
		jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
		jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupAgencia.setForeground(Color.black);
		jTableLookupAgencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupAgencia.setSelectionBackground(Color.green);
		jTableLookupAgencia.setGridColor(Color.lightGray);
		jTableLookupAgencia.setShowHorizontalLines(true);
		jTableLookupAgencia.setShowVerticalLines(true);
		jTableLookupAgencia.setEnabled(true); // Habilita a Tabela
		jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting by header click changes the row order on screen only; JTable.getValueAt converts
		// view indices to model indices, so the export reads the row the user actually selected.
		jTableLookupAgencia.setAutoCreateRowSorter(true);
		jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));

		// With AUTO_RESIZE_OFF these widths are kept as set; 80 + 400 = 480 pixels fits inside the
		// 500-pixel scroll pane, and the always-shown scroll bars cover anything wider.
		jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);

		jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
		jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		// SCROLL
		jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
		jScrollLookupAgencia.setVisible(true);

		// POSICIONANDO O SCROOL NA TELA
		jScrollLookupAgencia.setBounds(20, 20, 500, 220);
		jScrollLookupAgencia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupAgencia.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		// ADICIONA SCROLL NA TELA
		telaLookupAgencia.add(jScrollLookupAgencia);

		JLabel lblrazao = new JLabel("Descrição Produto");
		lblrazao.setBounds(20, 250, 190, 20);
		lblrazao.setVisible(true);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26, 32, 183));
		telaLookupAgencia.add(lblrazao);

		// campo de pesquisa
		JFormRazaoLookupAgencia.setBounds(20, 270, 200, 20);
		JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		JFormRazaoLookupAgencia.setVisible(true);
		telaLookupAgencia.add(JFormRazaoLookupAgencia);

		// comando de pesquisa
		JButton ButtonAtualizar = new JButton("Atualizar");
		ButtonAtualizar.setVisible(true);
		ButtonAtualizar.setBounds(290, 270, 130, 20);
		ButtonAtualizar.setForeground(new Color(200, 133, 50));
		// The trimmed text is stored in RazaoLookupAgencia before requerying because the search
		// reads that field and not the text box.
		ButtonAtualizar.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();
				MontagridPesquisaLookupAgencia();
			}
		});
		telaLookupAgencia.add(ButtonAtualizar);

		// comando EXPORTAR
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 340, 140, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Export needs a selected row; getSelectedRow returns -1 when nothing is selected,
				// which shows the error and stops.
				int ver_linha = 0;

				// VERIFICA SE EXISTE LINHA SELECIONADA ************************************
				ver_linha = jTableLookupAgencia.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}

				String retorna = "";
				Object obj = null;
				// Column 0 holds cod_produto, so the product code is what goes back to the main
				// form.
				obj = (Object) jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
				retorna = obj.toString().trim();

				// PREENCHENDO OS VALORES PASSADOS NA GRID
				Scemat.setcod_produto(retorna);
				Scemat.BuscarScemat(1);
				buscarEstoqueMateriais();
				DesativaFormScemat();
				Formcod_produto.requestFocus();

				// The window is closed only after the main form has been filled.
				JFrameLookupAgencia.dispose();
			}
		});
		telaLookupAgencia.add(ButtonExporta);

		JFrameLookupAgencia.setSize(550, 400);
		JFrameLookupAgencia.setTitle("Cadastro de Produtos");
		// HIDE_ON_CLOSE only hides the window on X; the window listener added below does nothing
		// more.
		JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupAgencia.setResizable(false);
		JFrameLookupAgencia.add(telaLookupAgencia);
		JFrameLookupAgencia.setVisible(true);

		// COMANDO CENTRALIZAR NA TELA
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupAgencia.getSize();
		// The window is centred by halving the leftover space: on a 1366x768 screen a 550x400
		// window gets x = (1366-550)/2 = 408 and y = (768-400)/2 = 184.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupAgencia.setLocation(x, y);

		// FECHA A TELA QUANDO CLICA NO X
		JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
			// This calls the no-argument windowClosed declared just below, which is empty; it is
			// an overload and not WindowAdapter's windowClosed(WindowEvent).
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
			}
		});

		// Fills the grid right away, using whatever filter RazaoLookupAgencia already holds.
		MontagridPesquisaLookupAgencia();
	}

	/**
	 * Runs a query on scemat limited to rows with imprime_lista 'S', optionally filtered by
	 * description and ordered by desc_01, and loads cod_produto and desc_01 into the lookup grid.
	 */
	public void MontagridPesquisaLookupAgencia() {

		// LIMPA A TABELA
		TableModelLookupAgencia.setRowCount(0);

		Connection con = Conexao.obterConexao();

		String q = "";
		q += " select cod_produto, desc_01 ";
		q += " from scemat ";
		// Only the filtered form of the query contains a placeholder, so the setString below has
		// to be guarded by the same test.
		if (RazaoLookupAgencia.equals("") == false) {
			q += " where desc_01 like ? and imprime_lista = 'S' ";
		} else {
			q += " where imprime_lista = 'S'";
		}
		q += " order by desc_01 ; ";
		try {

			PreparedStatement st = con.prepareStatement(q);
			if (RazaoLookupAgencia.equals("") == false) {
				// The filter is wrapped in % for a substring match: for example, "PARAF" becomes
				// "%PARAF%" and matches any description containing it.
				st.setString(1, "%" + RazaoLookupAgencia + "%");
			}
			ResultSet rs = st.executeQuery();

			while (rs.next()) {
				Vector linhagrid1 = new Vector();

				// Both columns are trimmed; a null cod_produto or desc_01 throws here, and the
				// second catch reports it as Erro 18.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());

				// ATUALIZA AS LINHAS DO JTABLES
				TableModelLookupAgencia.addRow(linhagrid1);
			}

			TableModelLookupAgencia.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e17) {
			// SQL failures appear as a dialog; the grid keeps whatever rows were added before the
			// failure, since it was emptied at the start.
			JOptionPane.showMessageDialog(null, "Scemat - Erro 17 ! \n" + e17.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e18) {
			JOptionPane.showMessageDialog(null, "Scemat - Erro 18 ! \n" + e18.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// Fechando a tela Scecompe
	public void fechaTela36190() {
		// Hands control back to the JFin64000 screen: a new JFin64000 instance clears it, its
		// static order field gets os_geral, its static CampointeiroChave and buscar reload that
		// order, and only then is this frame disposed.
		if (f != null) {
			new JFin64000().LimparImagem();
			JFin64000.Formos_numero.setText(Integer.toString(os_geral));
			JFin64000.CampointeiroChave();
			JFin64000.buscar();
			f.dispose();
		}
	}

	/**
	 * Order number for the whole session; it is static, keys every Scecompe and Scecompr lookup in
	 * this class, and is passed back to JFin64000 on close.
	 */
	static int os_geral = 0;
	static int empresa_retorno = 0;

	// função para a criação da tela Scecompe
	public void criarTela36190(int empresaorigem, int os_origem) {

		// Stored first because LimparImagem, BuscarDadosArquivoScecompr and the save path all read
		// os_geral later in this method.
		empresa_retorno = empresaorigem;
		os_geral = os_origem;

		// The size must be set before the centring below reads getSize; the fixed location set
		// here is then replaced by the centred one.
		f.setSize(500, 290);
		f.setLocation(150, 200);
		f.setTitle("JFin36190 - Solicitação de Compra de Produtos");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// FECHA a tela SCECOMPE
		f.addWindowListener(new WindowAdapter() {
			// Closing with X clears the form and the buffers, then returns to JFin64000 through
			// fechaTela36190.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				LimparImagem();
				fechaTela36190();
			}
		});

		// COMANDO CENTRALIZAR NA TELA
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// This local panel, not the field of the same name, is the one added to the frame.
		JPanel pl = new JPanel();
		pl.setLayout(null);
		// Adicionando botões a tela...
		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// Adicionando Tooltip aos Botoes
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		// All toolbar buttons report to this class's actionPerformed.
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);

		// Botão do Sistema
		jToolBar1.addSeparator();
		jToolBar1.add(jButton1);
		jToolBar1.add(jButton2);
		jToolBar1.add(jButton3);
		jToolBar1.add(jButton4);

		jToolBar1.addSeparator();

		jToolBar1.add(jButton12);

		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.add(jButton9);

		jToolBar1.setFloatable(false);
		jToolBar1.setVisible(true);
		jToolBar1.setBounds(1, 1, 250, 40);

		pl.add(jToolBar1, null);

		// cod_empresa e seus atributos
		JLabel lblcod_empresa = new JLabel("Empresa");
		lblcod_empresa.setBounds(320, 5, 90, 20);
		// Company and order number sit on the bottom row; HabilitaFormScecompe makes them
		// read-only, and criarTela36190 and BuscarDadosArquivoScecompr fill them.
		Formcod_empresa.setBounds(20, 240, 60, 20);
		pl.add(Formcod_empresa);
		lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		// Registered as a key listener so F2, F5 and F6 also work while the company field has
		// focus.
		Formcod_empresa.addKeyListener(this);
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		// alinhando o texto à direita
		Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);

		// os_numero e seus atributos
		JLabel lblos_numero = new JLabel("Nota Fiscal");
		lblos_numero.setBounds(10, 110, 90, 20);
		Formos_numero.setBounds(90, 240, 60, 20);
		pl.add(Formos_numero);
		lblos_numero.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formos_numero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);
		// alinhando o texto à direita
		Formos_numero.setHorizontalAlignment(JTextField.RIGHT);

		// codigo_produto e seus atributos
		JLabel lblcod_produto = new JLabel("Produto");
		lblcod_produto.setBounds(20, 60, 90, 20);
		lblcod_produto.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_produto);
		Formcod_produto.setBounds(20, 80, 250, 20);
		pl.add(Formcod_produto);
		lblcod_produto.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
		Formcod_produto.setVisible(true);
		Formcod_produto.addMouseListener(this);
		Formcod_produto.addKeyListener(this);
		// keyPressed checks this exact name before acting on F3, F7, F8, F9 and Enter, so renaming
		// the field turns those keys off.
		Formcod_produto.setName("codigoproduto");

		Formcod_produto.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			};
		});

		// On leaving the product field with text in it, looks the code up in Scemat; when the
		// lookup returns 1, it shows the product and locks the field, then looks for a line of
		// this order with that product and loads it if Scecompe returns 1.
		Formcod_produto.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				// Comando, pegando o conteúdo
				String Formnulo = "";
				Formnulo = Formcod_produto.getText();

				// Comando para ver se está nulo
				if ((Formnulo.length() == 0)) {
				} else {
					// Comando de Busca
					Scemat.setcod_produto(Formcod_produto.getText());
					Scemat.BuscarScemat(1);
					int retornoScemat = Scemat.getRetornoBancoScemat();

					// Comando IF para ver se encontrou material
					if (retornoScemat == 1) {

						buscarEstoqueMateriais();
						DesativaFormScemat();

						// prenchendo as variavéis de Scecompe
						Scecompe.setos_numero(os_geral);
						Scecompe.setcodigo_produto(Formcod_produto.getText());
						Scecompe.BuscarScecompe();
						int retornoScecompe = Scecompe.getRetornoBancoScecompe();
						if (retornoScecompe == 1) {
							buscar();
						}
					}
				}
			}
		});

		// The arrow button beside the product field opens the lookup window through
		// actionPerformed.
		jButtonLookupCadastro.setBounds(270, 80, 20, 20);
		jButtonLookupCadastro.setVisible(true);
		jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCadastro.addActionListener(this);
		jButtonLookupCadastro.setEnabled(true);
		jButtonLookupCadastro.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupCadastro);

		// descricaoproduto e seus atributos
		JLabel lblfalso_produto = new JLabel("Descriçao");
		lblfalso_produto.setBounds(20, 110, 90, 20);
		lblfalso_produto.setForeground(new Color(26, 32, 183));

		pl.add(lblfalso_produto);
		Formdescricaoproduto.setBounds(20, 130, 350, 20);
		pl.add(Formdescricaoproduto);
		lblfalso_produto.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formdescricaoproduto.setVisible(true);
		Formdescricaoproduto.addMouseListener(this);

		// quantidade e seus atributos
		JLabel lblquantidade = new JLabel("Quantidade");
		lblquantidade.setBounds(20, 160, 90, 20);
		lblquantidade.setForeground(new Color(26, 32, 183));

		pl.add(lblquantidade);

		Formquantidade.setBounds(20, 180, 90, 20);
		pl.add(Formquantidade);
		lblquantidade.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener(this);

		Formquantidade.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			};
		});

		Formquantidade.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {

			}
		});

		f.add(pl);
		f.getContentPane().add(pl);
		// The frame is shown before LimparImagem, because requestFocus only takes effect on a
		// displayable component.
		f.setVisible(true);
		// The static order field may still be empty or hold an older value here, so this clear can
		// read a different header; the call at 517 reloads it with the new number.
		LimparImagem();
		HabilitaFormScecompe();

		// transferindo dados do principal

		String empresaTexto = Integer.toString(empresaorigem);
		String osTexto = Integer.toString(os_geral);

		// Assigns the same value already stored at the start of the method.
		os_geral = os_origem;
		Formcod_empresa.setText(empresaTexto);
		Formos_numero.setText(osTexto);

		// With the order field now filled, loads the Scecompr header for os_geral and overwrites
		// the company field with Validacao.getUnidade_empresa(), so the company shown is that unit
		// and not empresaorigem.
		BuscarDadosArquivoScecompr();

		Formcod_produto.requestFocus();

	}

	/**
	 * Copies Scemat's description and code onto the form, so after a next or previous search the
	 * found product's code replaces the typed one, and then locks the product field.
	 */
	void buscarEstoqueMateriais() {
		Formdescricaoproduto.setText(Scemat.getdesc_01());
		Formcod_produto.setText(Scemat.getcod_produto());
		DesativaFormScemat();
	}

	/**
	 * Enter-key version of the focus-loss search: an empty code does nothing, a found product is
	 * shown and locked, and an existing line of this order is loaded.
	 */
	void BuscarMaterialConjudado() {

		// Comando, pegando o conteúdo
		String Formnulo = "";
		Formnulo = Formcod_produto.getText();

		// Comando para ver se está nulo
		if ((Formnulo.length() == 0)) {

		} else {
			// Comando de Busca
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarScemat(1);
			int retornoScemat = Scemat.getRetornoBancoScemat();

			// Comando IF para ver se encontrou material
			if (retornoScemat == 1) {

				buscarEstoqueMateriais();
				DesativaFormScemat();

				// prenchendo as variavéis de Scecompe
				Scecompe.setos_numero(os_geral);
				Scecompe.setcodigo_produto(Formcod_produto.getText());
				Scecompe.BuscarScecompe();
				int retornoScecompe = Scecompe.getRetornoBancoScecompe();
				if (retornoScecompe == 1) {

					// Pegando os dados de Scecompe e levando para a tela
					buscar();
				}
			}
		}
	}

	// Pegar dados do arquivo Scecompr para SCECOMPE

	void BuscarDadosArquivoScecompr() {

		// BUSCAR OS DADOS
		String Formnulo = "";
		// An empty order field only zeroes Scecompr's order and skips the query. Otherwise the
		// header is searched by os_geral, not by the field text, with the company unit from
		// Validacao.
		Formnulo = Formos_numero.getText();

		if ((Formnulo.length() == 0)) {
			Scecompr.setos_numero(0);
		} else {
			// PREENCHER OS DADOS DE SCECOMPR
			Scecompr.setos_numero(os_geral);
			// The same unit is used both as the record's company and as the search unit.
			Scecompr.setcod_empresa(Validacao.getUnidade_empresa());
			Scecompr.setCodigoUnidadePesquisa(Validacao.getUnidade_empresa());
			Scecompr.BuscarScecompr(1);
			String empresaTexto = Integer.toString(Validacao.getUnidade_empresa());
			Formcod_empresa.setText(empresaTexto);
		}
	}

	// Comando buscar
	void buscar() {
		// Copies the line loaded in Scecompe into the form (company, order, quantity and product
		// code); the description field keeps what buscarEstoqueMateriais set.
		String texto = "";

		texto = Integer.toString(Scecompe.getcod_empresa());
		Formcod_empresa.setText(texto);

		texto = Integer.toString(Scecompe.getos_numero());
		Formos_numero.setText(texto);

		texto = Integer.toString(Scecompe.getordem_nr());

		Formquantidade.setValorObject(Scecompe.getquantidade());
		Formcod_produto.setText(Scecompe.getcodigo_produto());

	}

	// Comando LimparTela
	void LimparImagem() {

		// Clears the product and quantity inputs and resets the Scecompe and Scemat buffers; the
		// company and order fields are not cleared, so the order key survives a clear.
		Formquantidade.setText("");
		Formcod_produto.setText("");
		Formdescricaoproduto.setText("");
		Formdt_estoque.setValue(Validacao.data_hoje_usuario);

		// comando para retira a variaveis Classe Material
		Scecompe.LimpaVariavelScecompe();
		Scemat.LimparVariavelScemat();
		Scemat.setProdutosEspecificos("S");

		// BUSCAR DADOS NO ARQUIVO PARA SCECOMPE
		BuscarDadosArquivoScecompr();
		Formcod_produto.requestFocus();

	}

	// Instanciando as variaveis *********************************
	void AtualizarTelaBuffer() {

		Date data = new Date();

		// variavéis Scecompe
		Scecompe.setcod_empresa(Scecompr.getcod_empresa());
		Scecompe.setos_numero(os_geral);
		Scecompe.setordem_nr(autoincrement);
		Scecompe.settipo(Scecompr.gettipo());
		Scecompe.setcodigo_produto(Formcod_produto.getText());
		Scecompe.setquantidade(Formquantidade.getValor());
	}

	/**
	 * Puts the form back in product-entry mode: product, description and quantity become editable,
	 * and the lookup and navigation buttons are enabled, while company and order stay read-only.
	 */
	void HabilitaFormScecompe() {
		
		
		// Removing before adding leaves one registration, so calling this repeatedly does not
		// stack duplicate key listeners.
		Formcod_produto.removeKeyListener(this);
		Formcod_produto.addKeyListener(this);
		
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(true);
		Formdescricaoproduto.setEditable(true);
		jButtonLookupCadastro.setEnabled(true);
		
		
		// BOTOES HABILITADOS
		jButton1.setEnabled(true);
		jButton2.setEnabled(true);
		jButton3.setEnabled(true);
		jButton4.setEnabled(true);

	}

	void DesativaFormScecompe() {
		Formcod_produto.removeKeyListener(this);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(false);
		Formdescricaoproduto.setEditable(false);
		jButtonLookupCadastro.setEnabled(false);
	}

	/**
	 * Runs after a product is chosen: it removes the product field's key listener, so F-keys and
	 * Enter do nothing there, makes code and description read-only, and disables lookup and
	 * navigation until F5 or the clear button calls HabilitaFormScecompe. Quantity stays editable.
	 */
	void DesativaFormScemat() {
		
		Formcod_produto.removeKeyListener(this);
		jButtonLookupCadastro.setEnabled(false);
		Formquantidade.setEditable(true);
		Formcod_produto.setEditable(false);
		Formdescricaoproduto.setEditable(false);
		
		// BOTOES DESABILITADOS
		jButton1.setEnabled(false);
		jButton2.setEnabled(false);
		jButton3.setEnabled(false);
		jButton4.setEnabled(false);
	}

	// comando Validar Campos
	public int ValidarDD() {
		// Runs the checks for order number, quantity and product code in that order and returns
		// the first result equal to 1; 0 means every check passed, and both save paths write only
		// on 0.
		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Scecompe.verificaos_numero(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Scecompe.verificaquantidade(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Scecompe.verificacodigo_produto(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		return retornoValidacao;
	}

	/**
	 * Sets Scecompe's key from the form: tipo is fixed to "90", and the order number comes from
	 * Formos_numero, with empty text giving 0. Text such as "12A" makes parseInt throw
	 * NumberFormatException.
	 */
	void CampointeiroChave() {
		// Comando, pegando o conteúdo
		String Formnulo = "";

		Scecompe.settipo("90");

		// Ver se a varaivel acima esta preenchido
		Formnulo = Formos_numero.getText();
		if ((Formnulo.length() == 0)) {
			Scecompe.setos_numero(0);
		} else {
			int numeroOs = Integer.parseInt(Formos_numero.getText());
			Scecompe.setos_numero(numeroOs);
		}

	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Each key is tested in turn, but one event carries a single key code, so at most one branch
	 * acts; the navigation branches return early.
	 */
	public void keyPressed(KeyEvent e) {
		int fecha = 0;
		int Keysave = 0;
		int retornoScecompe = 0;

		// Capturar o numero da tecla
		int tecla = e.getKeyCode();

		// ***********F2 COMANDO DE INCLUIR E ALTERAR ********************************
		if (tecla == KeyEvent.VK_F2) {
			// F2 runs the same save flow as the save button.
			AtualizarTelaBuffer();
			Keysave = ValidarDD();
			if (Keysave == 0) {
				// Searching with the buffer's key decides the operation: 0 (not found) asks to
				// insert, any other value asks to update. The buffer is rebuilt after the dialog
				// before writing.
				Scecompe.BuscarScecompe();
				retornoScecompe = Scecompe.getRetornoBancoScecompe();

				// comando de inclusão
				if (retornoScecompe == 0) {
					Object[] options = { "Sim", "Não" };
					fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scecompe.IncluirScecompe();
					}
				} else {
					// comando de alteração
					Object[] options = { "Sim", "Não" };
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scecompe.AlterarScecompe();
					}
				}
			}
		}

		// ******************* F5 Comando para Limpar Tela ****************************
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScecompe();
		}

		// *************************F6 Comando Excluir ********************
		if (tecla == KeyEvent.VK_F6) {
			// Delete asks first, then reloads the header to read deferido; only "N" lets Scecompe
			// delete the line in its buffer, after which the form is cleared and reopened for
			// entry.
			Object[] options = { "Sim", "Não" };
			fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {

				// buscando tabela Scecompr
				BuscarDadosArquivoScecompr();
				String Deferido = Scecompr.getdeferido();
				if (Deferido.equals("N")) {
					Scecompe.deleteScecompe();
					LimparImagem();
					HabilitaFormScecompe();
				} else {
					JOptionPane.showMessageDialog(null, "Movimento já Deferido", "Operador", JOptionPane.ERROR_MESSAGE);

				}

			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
		// ***************************F7 Comando Menor Item ****************************
		if (tecla == KeyEvent.VK_F7) {
			// Navigation keys act only when the event came from the field named "codigoproduto".
			Component componente = (Component) e.getSource();
			String nomeobjecto = componente.getName();

			if (nomeobjecto.equals("codigoproduto")) {
				// Searches from the code currently typed for the previous product; F8 does the
				// same for the next.
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMenorScemat(1);
				buscarEstoqueMateriais();
				return;
			}

		}
		// ************************ F8 Comando Maior Item *****************************
		if (tecla == KeyEvent.VK_F8) {
			Component componente = (Component) e.getSource();
			String nomeobjecto = componente.getName();

			if (nomeobjecto.equals("codigoproduto")) {
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMaiorScemat(1);
				buscarEstoqueMateriais();
				return;
			}

		}
		// *************************F9 Comando Ultimo ********************
		if (tecla == KeyEvent.VK_F9) {

			Component componente = (Component) e.getSource();
			String nomeobjecto = componente.getName();

			if (nomeobjecto.equals("codigoproduto")) {
				// Last and first product searches start from the ends of the file and ignore the
				// typed code.
				Scemat.FimarquivoScemat(1);
				buscarEstoqueMateriais();
				return;
			}

		}
		// **************************F3 Comando Primeiro ***************
		if (tecla == KeyEvent.VK_F3) {
			Component componente = (Component) e.getSource();
			String nomeobjecto = componente.getName();

			if (nomeobjecto.equals("codigoproduto")) {
				Scemat.InicioarquivoScemat(1);
				buscarEstoqueMateriais();
				return;
			}

		}

		// Tecla ENTER ******************************************************************
		if (tecla == KeyEvent.VK_ENTER) {
			Component componente = (Component) e.getSource();
			String nomeobjecto = componente.getName();

			// Enter in the product field runs the same search as leaving it.
			if (nomeobjecto.equals("codigoproduto")) {
				BuscarMaterialConjudado();
				return;
			}

		}

	}

	/**
	 * Dispatches toolbar and lookup button clicks by comparing the event source with each button.
	 */
	public void actionPerformed(ActionEvent e) {

		Object fonte = (Object) e.getSource();
		if (fonte == this.jButtonLookupCadastro) {
			// The lookup button is off only while the window is built; the lookup window is not
			// modal, so the button comes back on as soon as the window appears.
			this.jButtonLookupCadastro.setEnabled(false);
			criarTelaLookupAgencia();
			this.jButtonLookupCadastro.setEnabled(true);
		}
		 
		// *************************BOTÃO EXCLUIR MATERIAL ****************************
		if (fonte == jButton9) {
			Object[] options = { "Sim", "Não" };
			int fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {

				// buscando tabela Scecompr
				BuscarDadosArquivoScecompr();
				String Deferido = Scecompr.getdeferido();
				if (Deferido.equals("N")) {
					Scecompe.deleteScecompe();
					LimparImagem();
					HabilitaFormScecompe();
				} else {
					JOptionPane.showMessageDialog(null, "Movimento já Deferido", "Operador", JOptionPane.ERROR_MESSAGE);

				}

			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}

		// ************************** BOTÃO SALVAR ************************************
		if (fonte == jButton8) {
			// Same flow as F2: build the buffer, validate, then insert or update after
			// confirmation.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Scecompe.BuscarScecompe();
				int retornoScecompe = Scecompe.getRetornoBancoScecompe();

				// comando de inclusão
				if (retornoScecompe == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scecompe.IncluirScecompe();
					}
				} else {
					// comando de alteração
					Object[] options = { "Sim", "Não" };
					int fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						Scecompe.AlterarScecompe();
					}
				}
			}
		}

		// *****************************BOTÃO LIMPAR TELA ******************************
		if (fonte == jButton12) {
			LimparImagem();
			HabilitaFormScecompe();
		}

		// *****************************BOTÃO MENOR *********************************
		if (fonte == jButton2) {
			// Previous and next products are searched relative to the typed code; these buttons
			// are disabled once a product is chosen.
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMenorScemat(1);
			buscarEstoqueMateriais();
		}

		// ****************************BOTÃO MAIOR *********************************
		if (fonte == jButton3) {
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMaiorScemat(1);
			buscarEstoqueMateriais();
		}

		// ***************************BOTÃO ULTIMO ********************************
		if (fonte == jButton4) {
			Scemat.FimarquivoScemat(1);
			buscarEstoqueMateriais();
		}

		// ****************************BOTÃO PRIMEIRO *************************
		if (fonte == jButton1) {
			Scemat.InicioarquivoScemat(1);
			buscarEstoqueMateriais();

		}

	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * A right click opens the Botao_Direito_Mouse menu at the click point for the clicked field.
	 */
	public void mouseClicked(MouseEvent e) {
		// Captura o botão esquerdo (1), botão direito (3) e o meio
		// (2)
		int teclaMouse = e.getButton();

		teclaMouse = e.getButton();
		// Inserir o botão direito do mouse
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast expects a JTextComponent, which holds for the JTextField fields that
			// register this listener.
			JTextComponent vai = (JTextComponent) e.getComponent();

			// Comando que abrir o botão
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {

	}

	public void mouseReleased(MouseEvent e) {

	}

}// 36190 - FECHANDO A CLASSE
