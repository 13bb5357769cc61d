/*
 * Runs a Swing screen for keeping Conta406 program records. criarTelaConta406 lays out a header
 * with the code and program name, a navigation toolbar and five tabs, then clears the form. The
 * conta406 object is the shared buffer between screen and database. buscar copies it onto the
 * fields and reloads the four related grids from conta446, conta447, conta448 and conta449.
 * AtualizarTelaBuffer copies the fields back before validation and an insert or update. Toolbar
 * clicks reach actionPerformed and function keys reach keyPressed; a lookup window lists every
 * program and writes the chosen code and name back into the header.
 */
package sysweb;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Serves as its own action, key and mouse listener, so a single actionPerformed routes every
 * button by comparing the event source with the button fields. Key events arrive only from
 * Formcodigo, because that is the one component that registers this object as a KeyListener.
 */
public class JConta406 implements ActionListener,KeyListener, MouseListener {
 
 	/**
 	 * Record buffer for the program on screen. Every search, save and validation goes through it,
 	 * and its getRetornoBancoConta406 value decides between insert and update and whether the
 	 * child screens may open.
 	 */
 	Conta406 conta406 = new Conta406();

 	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JTextField Formcodigo = new JTextField("");
	/**
	 * This field and the other field components below are static, so every JConta406 instance and
	 * the static combo helpers work on one shared set of widgets.
	 */
	static JTextField Formprograma = new JTextField("");
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();
	static JTextFieldMoedaReal Formvalor_global = new JTextFieldMoedaReal();
	static JTextArea Formobservacao  = new JTextArea(); 
	static JScrollPane jScrollPane1observacao = new JScrollPane(Formobservacao);
    /**
     * The items come from Conta406.grupo_contabil. LimparImagem selects "Gestão/Manutenção" by its
     * text, and atualiza_combo_caracteristica selects whatever text TabelaDisplay returns.
     */
    static JComboBox Formtipo_servico  = new JComboBox(Conta406.grupo_contabil); 
 
    /**
     * Each Inserir button sits on its own tab and opens the matching child screen, but only after
     * a program has been loaded into conta406.
     */
    private JButton jButtonInserirEstoque  = new JButton("Inserir Documentos"); 
	private JButton jButtonInserirUnidades = new JButton("Inserir Indicadores"); 
	private JButton jButtonInserirPropostas = new JButton("Inserir Propostas"); 
	private JButton jButtonInserirIniciativas = new JButton("Inserir Iniciativas"); 
	private JButton jButtonMenulocalArquivoDigital = new JButton("");
    

	/**
	 * The toolbar buttons are created empty here; criarTelaConta406 gives them icons, tooltips and
	 * this class as their listener.
	 */
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Documents grid on the Arquivos tab. Its second column holds the file location that the Abrir
     * Arquivo button turns into a PDF path.
     */
    private JTable jTable1Estoque = null;
	static JScrollPane jScrollPane6 = null;
	private Vector linhas2 = null;
	private Vector colunas2 = null;
	private static DefaultTableModel TableModelEstoque = null;

    /**
     * Grid for the Principais Propostas tab, filled from conta448 by MontaGridPropostas.
     */
    private JTable jTableHistorico = null;
	private JScrollPane jScrollPaneHistorico = null;
	private Vector linhasHistorico = null;
	private Vector colunasHistorico = null;
	private DefaultTableModel TableModelHistorico = null;
	
	
	/**
	 * Grid for the Indicadores tab, filled from conta447 by MontaGridIndicadores.
	 */
	private JTable jTableIndicadores = null;
	private JScrollPane jScrollPaneIndicadores = null;
	private Vector linhasIndicadores = null;
	private Vector colunasIndicadores = null;
	private DefaultTableModel TableModelIndicadores = null;
	
	/**
	 * Grid for the Iniciativas tab, filled by MontaGridIniciativas from conta449 joined with
	 * conta402 and conta403.
	 */
	private JTable jTableIniciativas = null;
	private JScrollPane jScrollPaneIniciativas = null;
	private Vector linhasIniciativas = null;
	private Vector colunasIniciativas = null;
	private DefaultTableModel TableModelIniciativas = null;
	
	/**
	 * The lookup table, model and scroll pane are replaced every time criarTelaLookupPrograma
	 * runs. Only the arrow button lives for the whole screen; it is disabled while a lookup window
	 * is open.
	 */
	private JButton jButtonLookupPrograma = new JButton();
	private JTable jTableLookupPrograma = null;
	private JScrollPane jScrollLookupPrograma = null;
	private Vector linhasLookupPrograma = null;
	private Vector colunasLookupPrograma = null;
	private DefaultTableModel TableModelLookupPrograma = null;
	private static final long serialVersionUID = 1L;
	/**
	 * Static, like TableModelEstoque and jScrollPane6, so these are shared across instances;
	 * LimparImagem uses it to jump back to the first tab.
	 */
	static JTabbedPane jTabbedPane1 = null;

	/**
	 * Returns a one-cell GridLayout panel holding a centred label. The tab code passes an empty
	 * text and then sets a null layout on the result, so the label keeps a zero size and the panel
	 * acts as a plain absolute-layout page.
	 */
	protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
	
    
    /**
     * Opens a separate window listing programs and waits for the user to pick one and press
     * "Exportar Código". The table starts empty; actionPerformed calls
     * MontagridPesquisaLookupPrograma right after this method to fill it, which is why the model
     * must be created here first.
     */
    public void criarTelaLookupPrograma() {
		JFrame g1 = new JFrame();
		JPanel telaLookupPrograma = new JPanel();
		telaLookupPrograma.setLayout(null);
		telaLookupPrograma.setVisible(true);

		// Fresh vectors on each call mean a reopened lookup never shows rows left over from an
		// earlier window.
		this.linhasLookupPrograma = new Vector<>();
		this.colunasLookupPrograma = new Vector<>();

		this.colunasLookupPrograma.add("Código");
		this.colunasLookupPrograma.add("Programa");

		TableModelLookupPrograma = new DefaultTableModel(this.linhasLookupPrograma, this.colunasLookupPrograma);
		jTableLookupPrograma = new JTable(TableModelLookupPrograma);
		jTableLookupPrograma.setVisible(true);
		jTableLookupPrograma.getTableHeader().setReorderingAllowed(false);
		jTableLookupPrograma.getTableHeader().setResizingAllowed(false);
		jTableLookupPrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupPrograma.setForeground(Color.black);
		jTableLookupPrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupPrograma.setGridColor(Color.lightGray);
		jTableLookupPrograma.setShowHorizontalLines(true);
		jTableLookupPrograma.setShowVerticalLines(true);
		jTableLookupPrograma.setEnabled(true);
		jTableLookupPrograma.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With the row sorter on, the user can sort by code or name. JTable.getValueAt and
		// getSelectedRow both work in view order, so the export below still reads the row the user
		// clicked.
		jTableLookupPrograma.setAutoCreateRowSorter(true);
		jTableLookupPrograma.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableLookupPrograma.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupPrograma.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupPrograma = new JScrollPane(jTableLookupPrograma);
		jScrollLookupPrograma.setVisible(true);
		jScrollLookupPrograma.setBounds(20, 20, 500, 260);
		jScrollLookupPrograma.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupPrograma.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupPrograma.add(jScrollLookupPrograma);

		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Object obj = null;
				String retorna = "";
				int ver_linha = 0;

				// getSelectedRow returns -1 when nothing is selected, and in that case the method
				// stops with a message before reading any cell.
				ver_linha = jTableLookupPrograma.getSelectedRow();
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}

				// Column 0 is the code and column 1 the program name, matching the order in which
				// MontagridPesquisaLookupPrograma adds the values.
				obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcodigo.setText(retorna);

				obj = jTableLookupPrograma.getValueAt(jTableLookupPrograma.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formprograma.setText(retorna);

				// Only the header fields change here, and the code field is locked. conta406 is
				// not searched, so the grids and the insert/update state stay as they were until a
				// fetch runs.
				DesativaFormConta406();

				// Disposing the window and re-enabling the arrow button ends the lookup. A new
				// click then builds a fresh window.
				g1.dispose();
				jButtonLookupPrograma.setEnabled(true);

			}
		});
		telaLookupPrograma.add(ButtonExporta);

		// The window is centred on the screen. On a 1920x1080 screen the 540x350 window lands at x
		// = (1920-540)/2 = 690 and y = (1080-350)/2 = 365.
		g1.setSize(540, 350);
		g1.setTitle("Programa");
		// HIDE_ON_CLOSE only hides the window when its close box is used. The listener added below
		// is what re-enables the arrow button in that case.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupPrograma);
		g1.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		g1.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// The no-argument windowClosed below is a local helper, not the WindowAdapter
				// callback that takes a WindowEvent, so it runs only through this call.
				this.windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupPrograma.setEnabled(true);
			}

		});
	}

	/**
	 * Fills the lookup grid with every Conta406 code and program name, sorted by name. It must run
	 * after criarTelaLookupPrograma, because that method creates TableModelLookupPrograma; on the
	 * first call the model would otherwise be null.
	 */
	public void MontagridPesquisaLookupPrograma() {

		// Clears the grid first, so calling this method twice never duplicates rows.
		TableModelLookupPrograma.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";

		q = q + " select codigo, programa ";
		q = q + " from Conta406";
		q = q + " order by programa ; ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();

				// trim is applied straight to getString. A NULL column raises an exception that
				// the generic catch turns into the "Erro 2" dialog, and rows added up to that
				// point remain in the grid.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupPrograma.addRow(linhagrid1);

			} // Fim do While
			TableModelLookupPrograma.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} catch (SQLException e) {
			// Database errors are only reported in a dialog and never rethrown, so the caller
			// always continues with whatever rows were loaded.
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}


	/**
	 * The four criarTelaMovimento methods share one guard. A retornoBanco of 0 is treated as "no
	 * program loaded": the user is asked to pick one, the form is cleared, and no child screen
	 * opens.
	 */
	public void criarTelaMovimentoDocumentos() {
		
		int retornoBanco = conta406.getRetornoBancoConta406();
		if (retornoBanco == 0) {
			JOptionPane.showMessageDialog(null, "Selecione Número do Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
	// The child screen receives the code and name currently held in conta406, not the text in the
	// header fields, so it follows the last record fetched or saved.
	JConta446 tela = new JConta446();
	tela.criarTelaConta446(conta406.getcodigo(),conta406.getprograma());
	}
	
	/**
	 * Same guard as criarTelaMovimentoDocumentos, then opens JConta449 for the loaded program.
	 */
	public void criarTelaMovimentoIniciativa() {
		
		int retornoBanco = conta406.getRetornoBancoConta406();
		if (retornoBanco == 0) {
			JOptionPane.showMessageDialog(null, "Selecione Número do Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
	JConta449 tela = new JConta449();
	tela.criarTelaConta449(conta406.getcodigo(),conta406.getprograma());
	}
	
	/**
	 * Same guard as criarTelaMovimentoDocumentos, then opens JConta447 for the loaded program.
	 */
	public void criarTelaMovimentoUnidades() {
		
		int retornoBanco = conta406.getRetornoBancoConta406();
		if (retornoBanco == 0) {
			JOptionPane.showMessageDialog(null, "Selecione Número do Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
	JConta447 tela = new JConta447();
	tela.criarTelaConta447(conta406.getcodigo(),conta406.getprograma());
	}
	
	/**
	 * Same guard as criarTelaMovimentoDocumentos, then opens JConta448 for the loaded program.
	 */
	public void criarTelaMovimentoPropostas() {
		
		int retornoBanco = conta406.getRetornoBancoConta406();
		if (retornoBanco == 0) {
			JOptionPane.showMessageDialog(null, "Selecione Número do Programa", "Operador", JOptionPane.ERROR_MESSAGE);
			LimparImagem();
			return;
		}
		
	JConta448 tela = new JConta448();
	tela.criarTelaConta448(conta406.getcodigo(),conta406.getprograma());
	}
	
	/**
	 * Builds the whole main window with absolute positioning, shows it, and ends by clearing it.
	 * The order matters: LimparImagem runs last because it resets the four table models and the
	 * tab pane, which exist only once the code above has created them.
	 */
	public void criarTelaConta406() {
		f.setSize(550, 430);
		f.setTitle("JConta406 - Programa ");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// The window is centred: a 550x430 frame on a 1920x1080 screen gets x = (1920-550)/2 = 685
		// and y = (1080-430)/2 = 325.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		pl.setLayout(null);

		pl.setVisible(true);

		// Each image must exist on the classpath under /imagem. If one is missing, getResource
		// returns null and the ImageIcon constructor throws, so the window is never built.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The function keys named in these tooltips are handled in keyPressed, which only receives
		// keys while Formcodigo has focus.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
	    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
 

		// Every toolbar button reports to actionPerformed, which tells them apart by event source.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
		jBarraFerramentas.addSeparator();

		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
	
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		// The panel uses a null layout, so the toolbar and every other component below must be
		// given explicit bounds or they would not appear.
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);
		
		JLabel lblcodigo = new JLabel("Código:");
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);

		Formcodigo.setBounds(20, 70, 80, 20);
		// The field's input rules come from the document that Validacao builds with these
		// arguments. Replacing the document with setDocument also drops any text typed before it.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		// This is the only key-listener registration, so Enter and the F-keys act only while the
		// code field has focus.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving a non-empty code field fetches the record just as Enter does. When the search
		// returns 1, the record is shown and the code field is locked; otherwise the typed values
		// stay as they are and can be saved as a new record.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

				String Formnulo = Formcodigo.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChave();
					conta406.BuscarConta406(0);
					int retornoBanco = conta406.getRetornoBancoConta406();
					if (retornoBanco == 1) {
						buscar();
						DesativaFormConta406();
					}
				}
			}
		});
		pl.add(Formcodigo);

		// The arrow button beside the code field opens the program lookup through actionPerformed.
		jButtonLookupPrograma.setBounds(100, 70, 20, 20);
		jButtonLookupPrograma.setVisible(true);
		jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupPrograma.addActionListener(this);
		jButtonLookupPrograma.setEnabled(true);
		jButtonLookupPrograma.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupPrograma);

		JLabel lblprograma = new JLabel("Programa:");
		lblprograma.setBounds(150, 50, 100, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26, 32, 183));
		pl.add(lblprograma);

		Formprograma.setBounds(150, 70, 320, 20);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formprograma.setVisible(true);
		Formprograma.addMouseListener(this);
		pl.add(Formprograma);

		// The tab pane occupies the lower part of the window. The pages are added in the order 0
		// to 4, and the setMnemonicAt indexes below depend on that order.
		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(10, 110, 510, 280);
		jTabbedPane1.setForeground(new Color(26, 32, 183));
		jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 11));
		
           ImageIcon icon = null;           
		                                  
		pl.add(jTabbedPane1);                                                                                                                                                                          
                                                                                                                        
                                                                                                                        
		JComponent tabpage0 = makeTextPanel("");                                                         				
		jTabbedPane1.addTab("Caracteristica", icon, tabpage0, "Caracteristica");                               	           
		// Index 0 is bound to key 1. In look-and-feels that use Alt mnemonics, Alt+1 through Alt+5
		// select the five tabs.
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);                                                           			
		// Replacing the GridLayout from makeTextPanel with a null layout lets the components on
		// this page use absolute bounds.
		tabpage0.setLayout(null);                                                                             
                                                                                                                        
                                                                                                                        
		JComponent tabpage1 = makeTextPanel("");                                                     					
		jTabbedPane1.addTab("Principais Propostas", icon, tabpage1, "Proposta");                           				
		jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);                                                           			
		tabpage1.setLayout(null);  
		
	 	JComponent tabpage2 = makeTextPanel("");                                                     					
		jTabbedPane1.addTab("Indicadores", icon, tabpage2, "Indicadores");                           				
		jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);                                                           			
		tabpage2.setLayout(null);                                                                             
		
		
		JComponent tabpage3 = makeTextPanel("");                                                     					
		jTabbedPane1.addTab("Iniciativas", icon, tabpage3, "Iniciativas");                           				
		jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);                                                           			
		tabpage3.setLayout(null);
		             
		
		JComponent tabpage4 = makeTextPanel("");                                                     					
		jTabbedPane1.addTab("Arquivos", icon, tabpage4, "Arquivos");                           				
		jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);                                                           			
		tabpage4.setLayout(null); 
		
		

		JLabel lblobservacao = new JLabel("Contextualização");                                                        	
		lblobservacao.setBounds(20, 20, 90, 20);                                                               
		lblobservacao.setFont(new Font("Dialog", Font.PLAIN, 12));                                           
		lblobservacao.setForeground(new Color(26, 32, 183));                                                 
		pl.add(lblobservacao);                                                                               
                                                                                                                        
		Formobservacao.setVisible(true);                                                                     
		Formobservacao.setEditable(true);                                                                    
		Formobservacao.addMouseListener(this);                                                               
		// Line wrapping at word boundaries, together with the always-on vertical scrollbar, keeps
		// long text readable inside the fixed 470x160 area.
		Formobservacao.setLineWrap(true);                                                                    
		Formobservacao.setWrapStyleWord(true);                                                               
		jScrollPane1observacao.setVisible(true);                                                                					
		jScrollPane1observacao.setBounds(20, 20, 470, 160);                                                                          
		jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);					                                			
		tabpage0.add(jScrollPane1observacao);                                                                 			

                                                                                                                        
                                                                                                                        
		JLabel lbldata_inicio = new JLabel("Inicio");                                                    	               
		lbldata_inicio.setBounds(20, 190, 100, 20);                                                          			
		lbldata_inicio.setVisible(true);                                                                       			
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));                                                     
		lbldata_inicio.setForeground(new Color(26, 32, 183));                                                         
		tabpage0.add(lbldata_inicio);                                                                                     
                                                                                                                          
		// The start and end dates are set from conta406 in buscar and read back as Date in
		// AtualizarTelaBuffer. LimparImagem sets both to Validacao.data_hoje_usuario.
		Formdata_inicio.setBounds(20, 210, 90, 20);                                                                    
		Formdata_inicio.setVisible(true);                                                                               
		Formdata_inicio.addMouseListener(this);                                                                 		
		tabpage0.add(Formdata_inicio);                                                                                  

                                                                                                                        
		JLabel lbldata_final = new JLabel("Final");                                                                     
		lbldata_final.setBounds(120, 190, 100, 20);                                                          			
		lbldata_final.setVisible(true);                                                                               	
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));                                                         
		lbldata_final.setForeground(new Color(26, 32, 183));                                                            
		tabpage0.add(lbldata_final);                                                                                       
                                                                                                                        
		Formdata_final.setBounds(120, 210, 90, 20);                                                                    
		Formdata_final.setVisible(true);                                                                                
		Formdata_final.addMouseListener(this);                                                                  		
		tabpage0.add(Formdata_final); 
		
		 		           		                                                                                   
                                                                                                                        
		JLabel lblvalor_global = new JLabel("Valor Global");                                                      		
		lblvalor_global.setBounds(220, 190, 100, 20);                                                        			
		lblvalor_global.setVisible(true);                                                                        		
		lblvalor_global.setFont(new Font("Dialog", Font.PLAIN, 12));                                                       
		lblvalor_global.setForeground(new Color(26, 32, 183));                                                           
		tabpage0.add(lblvalor_global);                                                                                     

		// This currency field is filled with setValorObject and read with getValor, the two calls
		// that carry the value between it and conta406.
		Formvalor_global.setBounds(220, 210, 90, 20);                                                                    			
		Formvalor_global.setVisible(true);                                                                                			
		Formvalor_global.addMouseListener(this);                                                                 					
		Formvalor_global.addFocusListener(new FocusAdapter()                                                                	
                {                                                                                                       
                  public void focusGained(FocusEvent e)                                                                 
                    { 
                    }                                                                                                           
                });                                                                                                                                                                                       
										                                                                                         
		Formvalor_global.addFocusListener(new FocusAdapter()                                                                
                {                                                                                                       
                  public void focusLost(FocusEvent e) 
                  {                                                                          									
                  }                                                                                                           
                });                                                                                                        
		tabpage0.add(Formvalor_global);
		
		
		 JLabel lbltipo_servico = new JLabel("Tipo");                                                          
		 lbltipo_servico.setBounds(330, 190, 100, 20);                                                 			
		 lbltipo_servico.setVisible(true);                                                                     			
		 lbltipo_servico.setFont(new Font("Dialog", Font.PLAIN, 12));                                                     
		 lbltipo_servico.setForeground(new Color(26, 32, 183));                                                          
		 tabpage0.add(lbltipo_servico);                                                                                    
		                                                                                                                    
		 // The combo is set non-editable by HabilitaFormConta406. atualiza_combo_caracteristica
		 // briefly makes it editable so it can select text that may not be among its items.
		 Formtipo_servico.setBounds(330, 210, 150,20);                                                  					
		 Formtipo_servico.setVisible(true);                                                             					
		 Formtipo_servico.addMouseListener(this);                                                                
		 tabpage0.add(Formtipo_servico);
		
		
		// The Propostas grid has a single column; the preferred width of 490 matches the scroll
		// pane width.
		linhasHistorico = new Vector<>();
		colunasHistorico = new Vector<>();

		colunasHistorico.add("Proposta");
	 

		TableModelHistorico = new DefaultTableModel(linhasHistorico, colunasHistorico);
		jTableHistorico = new JTable(TableModelHistorico);
		jTableHistorico.setVisible(true);
		jTableHistorico.getTableHeader().setReorderingAllowed(false);
		jTableHistorico.getTableHeader().setResizingAllowed(true);
		jTableHistorico.getTableHeader().setBackground(Color.lightGray);
		jTableHistorico.setForeground(Color.black);
		jTableHistorico.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableHistorico.setSelectionBackground(Color.green);
		jTableHistorico.setGridColor(Color.lightGray);
		jTableHistorico.setShowHorizontalLines(true);
		jTableHistorico.setShowVerticalLines(true);
		jTableHistorico.setEnabled(true);
		jTableHistorico.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableHistorico.setAutoCreateRowSorter(true);
		jTableHistorico.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableHistorico.getColumnModel().getColumn(0).setPreferredWidth(490);
	 
		// CellRender_Texto draws the text column here and in the Indicadores and Iniciativas
		// grids; the documents grid uses the default renderer.
		jTableHistorico.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());

		jScrollPaneHistorico = new JScrollPane(jTableHistorico);
		jScrollPaneHistorico.setVisible(true);
		jScrollPaneHistorico.setBounds(10, 10, 490, 190);
		jScrollPaneHistorico.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneHistorico.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage1.add(jScrollPaneHistorico);
		 
		
		// The Indicadores grid shows the unit in column 0 and the index in column 1, the order in
		// which MontaGridIndicadores adds them.
		linhasIndicadores = new Vector<>();
		colunasIndicadores = new Vector<>();

		colunasIndicadores.add("Unidade");
		colunasIndicadores.add("Índice");
	 

		TableModelIndicadores = new DefaultTableModel(linhasIndicadores, colunasIndicadores);
		jTableIndicadores = new JTable(TableModelIndicadores);
		jTableIndicadores.setVisible(true);
		jTableIndicadores.getTableHeader().setReorderingAllowed(false);
		jTableIndicadores.getTableHeader().setResizingAllowed(true);
		jTableIndicadores.getTableHeader().setBackground(Color.lightGray);
		jTableIndicadores.setForeground(Color.black);
		jTableIndicadores.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableIndicadores.setSelectionBackground(Color.green);
		jTableIndicadores.setGridColor(Color.lightGray);
		jTableIndicadores.setShowHorizontalLines(true);
		jTableIndicadores.setShowVerticalLines(true);
		jTableIndicadores.setEnabled(true);
		jTableIndicadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableIndicadores.setAutoCreateRowSorter(true);
		jTableIndicadores.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTableIndicadores.getColumnModel().getColumn(0).setPreferredWidth(190);
		jTableIndicadores.getColumnModel().getColumn(1).setPreferredWidth(300);
		 
		jTableIndicadores.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());

		jScrollPaneIndicadores = new JScrollPane(jTableIndicadores);
		jScrollPaneIndicadores.setVisible(true);
		jScrollPaneIndicadores.setBounds(10, 10, 490, 190);
		jScrollPaneIndicadores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneIndicadores.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage2.add(jScrollPaneIndicadores);
		 
		// Unlike the other grids, the documents grid has no row sorter and a fixed header, so its
		// view rows always match model rows when Abrir Arquivo reads them.
		linhas2 = new Vector<>();
		colunas2 = new Vector<>();

		colunas2.add("Título");
		colunas2.add("Localização");
		

		TableModelEstoque = new DefaultTableModel(linhas2, colunas2);
		jTable1Estoque = new JTable(TableModelEstoque);
		jTable1Estoque.setVisible(true);
		jTable1Estoque.getTableHeader().setReorderingAllowed(false);
		jTable1Estoque.getTableHeader().setResizingAllowed(false);
		jTable1Estoque.getTableHeader().setBackground(Color.lightGray);
		jTable1Estoque.setForeground(Color.black);
		jTable1Estoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1Estoque.setGridColor(Color.lightGray);
		jTable1Estoque.setShowHorizontalLines(true);
		jTable1Estoque.setShowVerticalLines(true);
		jTable1Estoque.setEnabled(true);
		jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(200);
		jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(300);
		 	

		jScrollPane6 = new JScrollPane(jTable1Estoque);
		jScrollPane6.setVisible(true);
		jScrollPane6.setBounds(5, 10, 500, 190);
		jScrollPane6.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane6.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage4.add(jScrollPane6);
		 
		 
		 // The three Inserir buttons share the same bounds but sit on different tab pages, so only
		 // one of them is visible at a time.
		 jButtonInserirPropostas.setBounds(180, 230, 130, 15);
		 jButtonInserirPropostas.setVisible(true);
		 jButtonInserirPropostas.addActionListener(this);
		 jButtonInserirPropostas.setFont(new Font("Dialog", Font.ITALIC, 11));
		 jButtonInserirPropostas.setForeground(new Color(0, 0, 250));
		 tabpage1.add(jButtonInserirPropostas);
		 
		 jButtonInserirUnidades.setBounds(180, 230, 130, 15);
		 jButtonInserirUnidades.setVisible(true);
		 jButtonInserirUnidades.addActionListener(this);
		 jButtonInserirUnidades.setFont(new Font("Dialog", Font.ITALIC, 11));
		 jButtonInserirUnidades.setForeground(new Color(0, 0, 250));
		 tabpage2.add(jButtonInserirUnidades);
		 
		 jButtonInserirIniciativas.setBounds(180, 230, 130, 15);
		 jButtonInserirIniciativas.setVisible(true);
		 jButtonInserirIniciativas.addActionListener(this);
		 jButtonInserirIniciativas.setFont(new Font("Dialog", Font.ITALIC, 11));
		 jButtonInserirIniciativas.setForeground(new Color(0, 0, 250));
		 tabpage3.add(jButtonInserirIniciativas);
		 
		 jButtonInserirEstoque.setBounds(20, 230, 190, 15);
		 jButtonInserirEstoque.setVisible(true);
		 jButtonInserirEstoque.addActionListener(this);
		 jButtonInserirEstoque.setFont(new Font("Dialog", Font.ITALIC, 11));
		 jButtonInserirEstoque.setForeground(new Color(0, 0, 250));
		 tabpage4.add(jButtonInserirEstoque);
		 
		 // On the Arquivos tab, this button opens the PDF named by the selected document's
		 // location.
		 jButtonMenulocalArquivoDigital.setBounds(340, 230, 120, 18);
		 jButtonMenulocalArquivoDigital.setText("Abrir Arquivo");
		 jButtonMenulocalArquivoDigital.setVisible(true);
		 jButtonMenulocalArquivoDigital.addActionListener(this);
		 jButtonMenulocalArquivoDigital.setFont(new Font("Dialog", Font.ITALIC, 11));
		 jButtonMenulocalArquivoDigital.setForeground(new Color(0, 0, 250));
		 tabpage4.add(jButtonMenulocalArquivoDigital);
		 
		 
		 linhasIniciativas = new Vector<>();
		 colunasIniciativas = new Vector<>();

			// The Iniciativas grid shows function and subfunction names; MontaGridIniciativas
			// obtains them through joins rather than showing stored codes.
			colunasIniciativas.add("Função");
			colunasIniciativas.add("Subfunção");
		 

			TableModelIniciativas = new DefaultTableModel(linhasIniciativas, colunasIniciativas);
			jTableIniciativas = new JTable(TableModelIniciativas);
			jTableIniciativas.setVisible(true);
			jTableIniciativas.getTableHeader().setReorderingAllowed(false);
			jTableIniciativas.getTableHeader().setResizingAllowed(true);
			jTableIniciativas.getTableHeader().setBackground(Color.lightGray);
			jTableIniciativas.setForeground(Color.black);
			jTableIniciativas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableIniciativas.setSelectionBackground(Color.green);
			jTableIniciativas.setGridColor(Color.lightGray);
			jTableIniciativas.setShowHorizontalLines(true);
			jTableIniciativas.setShowVerticalLines(true);
			jTableIniciativas.setEnabled(true);
			jTableIniciativas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTableIniciativas.setAutoCreateRowSorter(true);
			jTableIniciativas.setFont(new Font("Dialog", Font.PLAIN, 11));

			jTableIniciativas.getColumnModel().getColumn(0).setPreferredWidth(250);
			jTableIniciativas.getColumnModel().getColumn(1).setPreferredWidth(240);
			 
			jTableIniciativas.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());

			jScrollPaneIniciativas = new JScrollPane(jTableIniciativas);
			jScrollPaneIniciativas.setVisible(true);
			jScrollPaneIniciativas.setBounds(10, 10, 490, 190);
			jScrollPaneIniciativas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPaneIniciativas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			tabpage3.add(jScrollPaneIniciativas);
			
			
			
	 
		f.add(pl);
		f.setVisible(true);

		// LimparImagem and HabilitaFormConta406 leave a blank form with the code field editable
		// and focused, ready for a fetch or a new record.
		LimparImagem();
		HabilitaFormConta406();
		Formcodigo.requestFocus();

	}

	/**
	 * Copies the fields of conta406 onto the screen, then reloads the four grids for its code.
	 * Each grid method opens its own connection, so a single fetch runs four separate queries. The
	 * navigation actions call this even when their search found nothing, and the screen then shows
	 * whatever the buffer holds.
	 */
	private void buscar() {

		String str = "";

		// An int code goes back into the text field in plain decimal form, so "0042" typed earlier
		// is shown as "42" once it has been loaded.
		str = Integer.toString(this.conta406.getcodigo());
		this.Formcodigo.setText(str);

		this.Formprograma.setText(this.conta406.getprograma());

		this.Formdata_inicio.setValue(this.conta406.getdata_inicio());

		this.Formdata_final.setValue(this.conta406.getdata_final());

		this.Formvalor_global.setValorObject(this.conta406.getvalor_global());

		this.Formobservacao.setText(this.conta406.getobservacao());

		MontaGridDocumentos(this.conta406.getcodigo());
		
		MontaGridIndicadores(this.conta406.getcodigo());
		
		MontaGridPropostas(this.conta406.getcodigo());
		
		MontaGridIniciativas(this.conta406.getcodigo());
		 

	}

	/**
	 * Selects in the combo the text that TabelaDisplay returns for a stored value with mode 1.
	 * inserir_banco_caracteristica makes the matching call with mode 0 on the selected text.
	 */
	public static void atualiza_combo_caracteristica(String valor) {

    	String pega = Conta406.TabelaDisplay(valor.trim(),"grupo_contabil",1);

    	// A non-editable JComboBox only accepts setSelectedItem for an object already in its list.
    	// Making it editable for this one call lets any returned text be shown, and it is locked
    	// again straight afterwards.
    	Formtipo_servico.setEditable(true);
    	Formtipo_servico.setSelectedItem(pega);
    	Formtipo_servico.setEditable(false);
    	
    	return;

    }

    /**
     * Returns the trimmed result of TabelaDisplay with mode 0 for the selected combo text. It
     * assumes an item is selected, because a null selection would fail at trim.
     */
    public static String inserir_banco_caracteristica() {

    	String pegar = "";
    	pegar = (String) Formtipo_servico.getSelectedItem();
    	pegar = pegar.trim();

    	String pega = null;

    	pega = Conta406.TabelaDisplay(pegar,"grupo_contabil", 0);
    	pega = pega.trim();
    	return pega;
    }

	/**
	 * Returns the screen and the buffer to the empty state. It resets conta406, clears the header,
	 * observation and value fields, sets both dates to Validacao.data_hoje_usuario, empties all
	 * four grids and goes back to the first tab. The child-screen guards, F5 and the Limpa button
	 * all rely on it.
	 */
	private void LimparImagem() {

		conta406.LimpaVariavelConta406();
		this.Formcodigo.setText("");
		this.Formprograma.setText("");
		this.Formcodigo.requestFocus();
		this.Formdata_inicio.setValue(Validacao.data_hoje_usuario);
		this.Formdata_final.setValue(Validacao.data_hoje_usuario);
		this.Formvalor_global.setText("");
		this.Formobservacao.setText("");
		this.Formtipo_servico.setSelectedItem("Gestão/Manutenção");
		
		// These models exist only after criarTelaConta406 has built the tabs. TableModelEstoque is
		// static and starts as null, so this method cannot run before the window is built.
		TableModelEstoque.setRowCount(0);
		TableModelIniciativas.setRowCount(0);
		TableModelHistorico.setRowCount(0);
		TableModelIndicadores.setRowCount(0);
		
		jTabbedPane1.getModel().setSelectedIndex(0);

	}
	

	/**
	 * Copies every header and tab field into conta406, ready for ValidarDD and an insert or
	 * update. An empty code becomes 0; otherwise the text must parse as an int, so "0042" becomes
	 * 42 and any non-numeric text makes parseInt throw.
	 */
	private void AtualizarTelaBuffer() {

		String Formnulo = "";
		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {
			conta406.setcodigo(0);
		} else {
			int codigo = Integer.parseInt(Formcodigo.getText());
			conta406.setcodigo(codigo);

		}

		this.conta406.setprograma(this.Formprograma.getText());

		this.conta406.setdata_inicio((Date) this.Formdata_inicio.getValue(), 0);

		this.conta406.setdata_final((Date) this.Formdata_final.getValue(), 0);

		this.conta406.setvalor_global(Formvalor_global.getValor());

		this.conta406.setobservacao(this.Formobservacao.getText());

	}

	/**
	 * Puts the form into entry mode, with the code field open for typing a key or a new record and
	 * the combo kept non-editable.
	 */
	private void HabilitaFormConta406() {

		this.Formcodigo.setEditable(true);
		Formprograma.setEditable(true);
		Formtipo_servico.setEditable(false);
		
	}

	/**
	 * Used after a record is loaded: the code field is locked so the key of the loaded record
	 * cannot be edited, while the program name stays editable for changes.
	 */
	private void DesativaFormConta406() {
		this.Formcodigo.setEditable(false);
		Formprograma.setEditable(true);
		 

	}

	/**
	 * Runs the code check and then the program check on conta406. It returns 1 as soon as the code
	 * check reports 1; otherwise it returns the program check's result. Save proceeds only when
	 * the final value is 0; for example, 0 from both checks allows saving, while 1 from the code
	 * check stops before the name is checked.
	 */
	public int ValidarDD() {

		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = this.conta406.verificacodigo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = this.conta406.verificaprograma(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

	

		return retornoValidacao;
	}

	/**
	 * Loads only the key into conta406, with the same empty-to-0 rule as AtualizarTelaBuffer.
	 * Fetch and previous/next call it so the search starts from the code typed on screen.
	 */
	private void CampointeiroChave() {

		String Formnulo = "";
		Formnulo = Formcodigo.getText();

		if (Formnulo.length() == 0) {
			conta406.setcodigo(0);
		} else {
			int codigo = Integer.parseInt(Formcodigo.getText());
			conta406.setcodigo(codigo);

		}

	}

	/**
	 * Reloads the documents grid with the title and location of each conta446 row linked to the
	 * given program code, sorted by title. The code is written into the SQL as a quoted literal,
	 * so code 12 produces "where codigo406 = '12'".
	 */
	public void MontaGridDocumentos(int codigo_protocolo) {

		TableModelEstoque.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";

		q = q + " select titulo ,localizacao  ";
		q = q + " from conta446 ";
		q = q + " where codigo406  = '" + codigo_protocolo + "' ";
		q = q + " order by titulo ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(rs.getString(1).trim());
				linhagrid2.addElement(rs.getString(2).trim());

				TableModelEstoque.addRow(linhagrid2);

			} // Fim do While
			TableModelEstoque.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		}

		catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "JConta230 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "JConta230 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	/**
	 * Reloads the Propostas grid from conta448 for the given program code, sorted by proposal
	 * text. The clear-then-fill pattern and error dialogs match MontaGridDocumentos.
	 */
	public void MontaGridPropostas(int codigo_protocolo) {

		TableModelHistorico.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";

		q = q + " select proposta  ";
		q = q + " from conta448 ";
		q = q + " where codigo406  = '" + codigo_protocolo + "' ";
		q = q + " order by proposta ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(rs.getString(1).trim());
				 

				TableModelHistorico.addRow(linhagrid2);

			} // Fim do While
			TableModelHistorico.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		}

		catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "proposta  - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "proposta  - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	/**
	 * Reloads the Iniciativas grid from conta449 for the given program code. Its two inner joins
	 * translate the funcao and subfuncao codes into names from conta402 and conta403. The query
	 * has no ORDER BY, so rows come back in whatever order the database returns them.
	 */
	public void MontaGridIniciativas(int codigo_protocolo) {

		TableModelIniciativas.setRowCount(0);
		Connection con = Conexao.obterConexao();
        String q = "";
        
		q = q + " select  conta402.funcao , conta403.subfuncao";
		q = q + " from conta449 ";
		// With inner joins, a conta449 row whose funcao or subfuncao code has no match in conta402
		// or conta403 is left out of the grid entirely.
		q = q + " INNER JOIN conta402 ON  conta402.codigo    = conta449.funcao ";
		q = q + " INNER JOIN conta403 ON  conta403.codigo    = conta449.subfuncao ";
		q = q + " where codigo406  = '" + codigo_protocolo + "' ";
		
		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(rs.getString(1).trim());
				linhagrid2.addElement(rs.getString(2).trim());
				 

				TableModelIniciativas.addRow(linhagrid2);

			} // Fim do While
			TableModelIniciativas.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		}

		catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "proposta  - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "proposta  - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	
	/**
	 * Reloads the Indicadores grid from conta447 for the given program code, showing unit and
	 * index sorted by unit.
	 */
	public void MontaGridIndicadores(int codigo_protocolo) {

		TableModelIndicadores.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";

		q = q + " select unidade_med ,indice  ";
		q = q + " from conta447 ";
		q = q + " where codigo406  = '" + codigo_protocolo + "' ";
		q = q + " order by unidade_med ";

		try {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid2 = new Vector();

				linhagrid2.addElement(rs.getString(1).trim());
				linhagrid2.addElement(rs.getString(2).trim());

				TableModelIndicadores.addRow(linhagrid2);

			} // Fim do While
			TableModelIndicadores.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		}

		catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Indicadores - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Indicadores - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}
	

	public void keyTyped(KeyEvent e) {
	}

	

	/**
	 * Keyboard version of the toolbar: F2 saves, F5 clears, F6 refuses deletion, F3/F7/F8/F9 go to
	 * first/previous/next/last, and Enter fetches the typed code. It runs only for keys pressed in
	 * Formcodigo.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();

		// Saving first copies the screen into conta406 and validates. A retornoBanco of 0 then
		// asks to confirm an insert; any other value asks to confirm an update of the loaded
		// record.
		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int retornoBanco = this.conta406.getRetornoBancoConta406();
				if (retornoBanco == 0) {
					// showOptionDialog returns the index of the chosen option, so "Sim" at index 0
					// equals YES_OPTION. "Não" returns 1 and closing the dialog returns -1, and
					// both leave the database untouched.
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						// The buffer is filled again right before the write, so the values saved
						// are the ones on screen when the user confirmed.
						AtualizarTelaBuffer();
						conta406.IncluirConta406(0);
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						conta406.AlterarConta406(0);
					}
				}
			}
		}

        // F5 does the same as the Limpa button: it clears everything and reopens the code field
        // for entry.
        if (tecla == KeyEvent.VK_F5) {   
		LimparImagem();
		HabilitaFormConta406();
        }

	// Deletion is refused with a message; the return ends handling for this key.
	if (tecla == KeyEvent.VK_F6) {
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}

		// F7 and F8 first load the typed code into conta406 before the previous or next search; F3
		// and F9 skip that step and go straight to the first or last record.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			this.conta406.BuscarMenorConta406(0);
			buscar();
			DesativaFormConta406();
		}

		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			this.conta406.BuscarMaiorConta406(0);
			buscar();
			DesativaFormConta406();
		}

		if (tecla == KeyEvent.VK_F9) {
			this.conta406.FimarquivoConta406(0);
			buscar();
			DesativaFormConta406();
		}

		if (tecla == KeyEvent.VK_F3) {
			this.conta406.InicioarquivoConta406(0);
			buscar();
			DesativaFormConta406();
		}

		// Enter fetches the typed code. Only a search that returns 1 fills the screen and locks
		// the code field; otherwise the typed values are left in place.
		if (tecla == KeyEvent.VK_ENTER) {

			CampointeiroChave();
			this.conta406.BuscarConta406(0);
			int retornoBanco = this.conta406.getRetornoBancoConta406();
			if (retornoBanco == 1) {
				buscar();
				DesativaFormConta406();
			}
		}

	}

	
	/**
	 * Dispatches every button click by comparing the event source with each button field. Each
	 * button matches at most one branch; the Abrir Arquivo and Exclui branches return early.
	 */
	public void actionPerformed(ActionEvent e) {
		Object origem = e.getSource();
		
		if (origem == jButtonInserirEstoque) {
			criarTelaMovimentoDocumentos();
		}
		
		if (origem == jButtonInserirUnidades) {
			criarTelaMovimentoUnidades();
		}
		
		if (origem == jButtonInserirIniciativas) {
			criarTelaMovimentoIniciativa();
		}
		
		if (origem == jButtonInserirPropostas) {
			criarTelaMovimentoPropostas();
		}
		
		// Opens the PDF for the selected document: it reads the location column, adds ".pdf",
		// checks that the file exists, and hands it to the desktop's default application.
		if (origem == jButtonMenulocalArquivoDigital) {
			int ver_linha = 0;
			ver_linha = jTable1Estoque.getSelectedRow();
			if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
				return;
			}

			String local = ""; 
			Object obj = null;

			// Column 1 is the Localização value placed by MontaGridDocumentos. The documents grid
			// has no sorter, so the selected view row is also the model row.
			obj = jTable1Estoque.getValueAt(jTable1Estoque.getSelectedRow(), 1);
			local = obj.toString().trim();
			
			// An empty location means the document has no file, so nothing is opened.
			if (local.equals("")) {
				JOptionPane.showMessageDialog(null, "Arquivo não foi digitalizado", "Operador",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			if (local.equals("")) {
				JOptionPane.showMessageDialog(null, "Arquivo não foi digitalizado", "Operador",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			String path = "";
			// The location is taken as a path without its extension. For example, "arquivos/ata"
			// becomes "arquivos/ata.pdf", resolved against the working directory when it is
			// relative.
			String abre_pdf = local + ".pdf";
			// The full path is shown in a dialog before the existence check, so the user sees
			// which file is being opened.
			JOptionPane.showMessageDialog(null, abre_pdf, "Operador", JOptionPane.ERROR_MESSAGE);

			boolean exists;

			exists = new File(abre_pdf).exists();
			if (exists) {

				try {

					// Desktop.open throws IOException when no application is associated with the
					// file or it fails to launch. Other failures, such as a platform without
					// Desktop support, fall to the second catch.
					Desktop.getDesktop().open(new File(abre_pdf));

				} catch (IOException e1) {

					JOptionPane.showMessageDialog(null, "Erro 1 ao abrir PDF !\n" + e1.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);

				} catch (Exception e2) {

					JOptionPane.showMessageDialog(null, "Erro 2 ao abrir PDF !\n" + e2.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
				}

				return;
			}

			JOptionPane.showMessageDialog(null, "Arquivo não encontrado", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// The button is disabled before the window opens, and only Export or closing the window
		// enables it again, so at most one lookup is open at a time. The window must be created
		// before MontagridPesquisaLookupPrograma fills its model.
		if (origem == jButtonLookupPrograma) {
			jButtonLookupPrograma.setEnabled(false);
			criarTelaLookupPrograma();
			MontagridPesquisaLookupPrograma();
		}
		
		       
		// As with F6, deletion is refused and nothing is removed.
		if (origem == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Same save sequence as F2 in keyPressed: fill the buffer, validate, then confirm an
		// insert when retornoBanco is 0 or an update otherwise.
		if (origem == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int retornoBanco = this.conta406.getRetornoBancoConta406();
				if (retornoBanco == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						conta406.IncluirConta406(0);
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;

					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {
						AtualizarTelaBuffer();
						conta406.AlterarConta406(0);
					}
				}
			}

		}
		if (origem == jButtonLimpa) {

			LimparImagem();
			HabilitaFormConta406();
		}

		

		// The toolbar navigation mirrors F7, F8, F9 and F3: each moves conta406 to another record,
		// shows it, reloads the grids and locks the code field.
		if (origem == jButtonAnterior) {
			CampointeiroChave();
			this.conta406.BuscarMenorConta406(0);
			buscar();
			DesativaFormConta406();
		}

		if (origem == jButtonProximo) {
			CampointeiroChave();
			this.conta406.BuscarMaiorConta406(0);
			buscar();
			DesativaFormConta406();
		}

		if (origem == jButtonUltimo) {
			this.conta406.FimarquivoConta406(0);
			buscar();
			DesativaFormConta406();
		}
		if (origem == jButtonPrimeiro) {
			this.conta406.InicioarquivoConta406(0);
			buscar();
			DesativaFormConta406();
		}

	}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Registered on the code, name, observation, date, value and combo components. Only
		 * components that are JTextComponents pass the right-click test below, so a JComboBox such
		 * as Formtipo_servico gets no menu.
		 */
		public void mouseClicked(MouseEvent e) {

			e.getButton();

			if (e.getButton() == MouseEvent.BUTTON1) {
			}

			// A right-click on a text component opens the Botao_Direito_Mouse menu for that
			// component.
			if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
				JTextComponent vai = (JTextComponent) (e.getComponent());
				new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			}

		}

		/**
		 * This and the handlers below are empty; they exist only because MouseListener requires
		 * them.
		 */
		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {
		}

		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}
}
