/*
 * Presents a Swing form for one Conta440 record: criarTelaConta440 builds the window, toolbar,
 * fields and five tabs, and it must run first because it creates the table models and the tab pane
 * that LimparImagem and the grid loaders use. The static Conta440 object is the shared record
 * buffer. A lookup fills it, buscar copies it onto the static fields and refills three grids, and
 * AtualizarTelaBuffer copies the screen back before IncluirConta440 or AlterarConta440. Function
 * keys in registered fields and toolbar buttons drive navigation and saving, separate frames serve
 * code lookups, CriaNota hands the record to Scenota, and two methods fill and show JasperReports
 * documents.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own action, key, mouse and item listener. One instance is registered on the toolbar
 * buttons and on many fields, so keyPressed dispatches on the key code and on the source
 * component's name, and actionPerformed dispatches on the identity of the source object.
 */
public class JConta440 implements ActionListener, KeyListener, MouseListener, ItemListener
{
	/**
	 * Static so that the static methods buscar and CampointeiroChave, the combo mappers and the
	 * lookup frames all share one buffer. getRetornoBancoConta440 reports 1 when the last lookup
	 * found the record and 0 otherwise. The save paths and the movement screens use that flag to
	 * tell a loaded record from a new one.
	 */
	static Conta440 Conta440 = new Conta440();
	/**
	 * Per-instance buffers. Sceemp backs the unit fields, Scefor the supplier field, Scenota
	 * receives the calls made by CriaNota, and Scecodfi backs the fiscal code and description
	 * pair.
	 */
	Sceemp Sceemp        = new Sceemp();
	Scefor Scefor        = new Scefor();
	Scenota Scenota      = new Scenota();
	Scecodfi Scecodfi    = new Scecodfi();
	/**
	 * Static because the static buscar resolves the Conta101 description through it; F7 and F8 on
	 * Formcoddeb move this same buffer.
	 */
	static Conta101 Conta101    = new Conta101();
	/**
	 * Read only through CampointeiroChaveEmpresaMatriz, which loads the row that supplies the
	 * company header parameters of both reports.
	 */
	Conta000 Conta000    = new Conta000();
	/**
	 * CriaNota only asks it whether rows exist for the current key; the answer decides the sim or
	 * nao flag passed to IncluirScenotaFromConta440.
	 */
	Conta443 Conta443    = new Conta443();
	
	/**
	 * The main window. pl uses a null layout, so every component added to it is placed only by its
	 * own setBounds call, in pixels inside the 720x590 frame.
	 */
	private JFrame f               = new JFrame();
	private JPanel pl              = new JPanel();
	
	
	/**
	 * Static so that the static MontagridSceDupli can fill TableModel1. Both objects are created
	 * in criarTelaConta440 and stay null until that method has run.
	 */
	static JTable jTable1duplicata = null;
	private JScrollPane jScrollPane5 = null;
	private Vector linhas = null;
	private Vector colunas = null;    
	static DefaultTableModel TableModel1 = null;
	
	/**
	 * Button labels and field names do not match what the buttons run. This one opens
	 * criarTelaMovimento, jButtonProdutos opens criarTelaMovimentoProdutos,
	 * jButtonEmpresasBalancete runs the report with products, jButtonOrdemPagamento runs the plain
	 * report, and jButtonTransferencia starts the CriaNota flow.
	 */
	private JButton jButtonNotaEmpenho     = new JButton("Programação de Pagamento");
	private JButton jButtonProdutos        = new JButton("Produtos");
		
	private JButton jButtonEmpresasBalancete = new JButton("Nota Empenho");
	private JButton jButtonOrdemPagamento    = new JButton("Ordem Pagamento");
	private JButton jButtonTransferencia     = new JButton("Tesouraria");  	
	
	/**
	 * Key field of the form. CampointeiroChave copies its text, unchanged, into the Conta440 key,
	 * and its component name empenho_numero routes F7, F8 and Enter in keyPressed to the Conta440
	 * navigation calls.
	 */
	static JFormattedTextField Formempenho     = new JFormattedTextField(Mascara.NOTA_EMPENHO.getMascara());
	
	
	/**
	 * Shows getempenho of the loaded record. Both edit-state methods turn editing off for it, yet
	 * AtualizarTelaBuffer still copies its text back into the buffer on every save.
	 */
	private static JFormattedTextField Formorigem_ne    = new JFormattedTextField(Mascara.EMPENHO.getMascara());
	
	/**
	 * Each combo lists the display texts held in a Conta440 array. The atualiza_combo_ and
	 * inserir_banco_ method pairs translate between those texts and the stored codes through
	 * Conta440.TabelaDisplay.
	 */
	static JComboBox Formlicitacao  = new JComboBox(Conta440.licitacao_tipo);
	static JComboBox Formtipo_credito  = new JComboBox(Conta440.credito_tipo);
	static JComboBox Formtipo_ne       = new JComboBox(Conta440.tipo_n);
	static JComboBox Formsituacao      = new JComboBox(Conta440.situacao_ne);	
	static JComboBox Formf_recurso     = new JComboBox(Conta440.fr);
	
	/**
	 * Formcoddeb holds a Conta101 code and Formdeb its description. buscar refreshes both from the
	 * record, and F7 or F8 on Formcoddeb refreshes them from the Conta101 buffer.
	 */
	private static JTextField        Formcoddeb                       = new JTextField("");
	private static JTextField        Formdeb                          = new JTextField("");
	/**
	 * Unit code and name. buscar fills them from the record, and buscarEmpresaArquivo fills them
	 * after an Sceemp lookup triggered by Enter, F7 or F8 in the code field.
	 */
	private static JTextField        Formcod_empresa                = new JTextField("");
	static JTextField        Formrazaoempresa              = new JTextField("");
	/**
	 * Formoperacao_fiscal receives the record's item_despesa in buscar, and an Scecodfi code on
	 * key lookups. Formnatureza1 carries the matching description in both cases.
	 */
	private static JTextField        Formoperacao_fiscal            = new JTextField("");
	static JTextField        Formnatureza1                  = new JTextField("");
	/**
	 * Supplier code. Losing focus looks it up in Scefor and replaces both code and name when a row
	 * is found; AtualizarTelaBuffer parses it as an integer on save.
	 */
	private static JTextField        Formfornecedor                  = new JTextField("");
	static JTextField        Formgrupo_finan                = new JTextField("");
	static JTextField        Formregistro                   = new JTextField("");
	/**
	 * Processo and contrato are stored with the record and stay editable in both edit states, so
	 * they can change after a record is loaded.
	 */
	static JTextField        Formprocesso                   = new JTextField("");
	static JTextField        Formcontrato                   = new JTextField("");
	
	/**
	 * Classification fields shown read-only. LimparImagem resets function, subfunction, project
	 * and program to 1 and leaves the number blank, and buscar replaces all five with the record's
	 * integers.
	 */
	private static JTextField        Formfuncao                      = new JTextField("");
	private static JTextField        Formsubfuncao                   = new JTextField("");
	private static JTextField        Formprojeto                     = new JTextField("");
	static JTextField        Formprograma                   = new JTextField("");
	private static JTextField        Formnossonumero                 = new JTextField("");
	
	/**
	 * Net value of the record. The user never types it: buscar writes it from the buffer and
	 * setvalorLiquidoNota recomputes it from the gross value and the retention fields.
	 */
	private static JTextFieldMoedaReal  Formvalor_empenho       = new JTextFieldMoedaReal();
	/**
	 * Read-only figures that buscar copies from the buffer and LimparImagem shows as 0.00; only
	 * vl_empenho is copied back on save.
	 */
	private static JTextFieldMoedaReal  Formvl_empenho    = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvl_suplemento    = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvl_anulado       = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvl_anulado_pg    = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvl_pago          = new JTextFieldMoedaReal();
	
	
	/**
	 * Free text of the record, word-wrapped inside the first tab; it stays editable in both edit
	 * states and is copied back to the buffer on save.
	 */
	static JTextArea         Formhistorico                  = new JTextArea();
	static JScrollPane jScrollPane1observacao = new JScrollPane(Formhistorico);
	
	static JTextField        Formdescricao                  = new JTextField("");
	/**
	 * Supplier name. buscar, the supplier lookup frame, the Conta440 lookup frame and the focus
	 * lookup on Formfornecedor all write it.
	 */
	static JTextField        Formdescricaofornecedor        = new JTextField("");
	/**
	 * Date picker from nachocalendar. AtualizarTelaBuffer casts its value to java.util.Date, and
	 * LimparImagem resets it to Validacao.data_hoje_usuario.
	 */
	static DateField         Formdata_emissao = new DateField();    
	
	
	/**
	 * Display only. buscar checks it and sets gravado to S when gettransferido returns S, and
	 * unchecks it with N otherwise; HabilitaFormConta440 disables the box so the user cannot
	 * toggle it.
	 */
	static JCheckBox Checkgravado = new JCheckBox("Transferido Tesouraria");                                               
	/**
	 * Text copy of the box state, S or N; it is set only at the points where the box itself is
	 * set.
	 */
	static String gravado = "N";
	
	/**
	 * Same pattern as Checkgravado, driven by getcancelada instead of gettransferido.
	 */
	static JCheckBox CheckCancelada = new JCheckBox("Cancelada");                                               
	/**
	 * Kept in step with CheckCancelada by buscar and LimparImagem.
	 */
	static String Cancelada = "N";
	
	
	/**
	 * Retention fields. On focus loss, each of them calls setvalorLiquidoNota to
	 * recompute the net value. All of them are subtracted whenever that recomputation runs.
	 */
	static JTextFieldMoedaReal  Formvalor_retido_ir        = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvalor_irrf             = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvalor_csll             = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvalor_pis              = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvalor_cofins           = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formvalor_iss              = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formivalor_inss            = new JTextFieldMoedaReal();
	static JTextFieldMoedaReal  Formdesconto               = new JTextFieldMoedaReal();
	
	/**
	 * Holds the four navigation buttons, the clear button, then save and delete, with separators
	 * between the groups. It is not floatable, so it stays at its fixed bounds.
	 */
	private JToolBar jBarraFerramentas  = new JToolBar();
	
	/**
	 * Icons, tooltips and listeners are attached in criarTelaConta440; each click reaches
	 * actionPerformed.
	 */
	private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo  = new JButton();
    private JButton jButtonUltimo 	= new JButton();
      
    private JButton jButtonSalva    = new JButton();
    private JButton jButtonExclui   = new JButton();
    private JButton jButtonLimpa    = new JButton();
    
	private static final long serialVersionUID = 1L;
	
	/**
	 * Static so that LimparImagem can return to the first tab after every clear.
	 */
	private static JTabbedPane jTabbedPane1  = null;

	   /**
	    * Builds a panel holding one centered label under a 1x1 GridLayout. Every caller here
	    * passes an empty text and then switches the panel to a null layout, so it can place its
	    * own components by bounds.
	    */
	   protected JComponent makeTextPanel(String text)
		{
			// The false argument turns off double buffering for this panel.
			JPanel panel = new JPanel(false);
			JLabel filler = new JLabel(text);
			filler.setHorizontalAlignment(JLabel.CENTER);
			panel.setLayout(new GridLayout(1, 1));
			panel.add(filler);
			return panel;
		}
	   
	   /**
	    * Product grid of the third tab, filled by MontagridProdutos; the model is static for the
	    * same reason as TableModel1.
	    */
	   static JTable jTable1Estoque = null;
		private JScrollPane jScrollPane6 = null;
		private Vector linhas2 = null;
		private Vector colunas2 = null;    
		static DefaultTableModel TableModelEstoque = null;
		
		
		/**
		 * Grid of the fifth tab, filled by MontagridFinan from scenota rows that carry the current
		 * key.
		 */
		static JTable jTable1Finan = null;
		private JScrollPane jScrollFinan = null;
		private Vector linhasFinan = null;
		private Vector colunasFinan = null;    
		static DefaultTableModel TableModelFinan = null;
		
		/**
		 * State of the supplier lookup frame; criarTelaLookupCodigo rebuilds the model each time
		 * the frame opens.
		 */
		private JButton jButtonLookupCodigo                 = new JButton();
		private JTable jTableLookupCodigo              = null;
		private JScrollPane jScrollLookupCodigo        = null;
		private Vector linhasLookupCodigo              = null;
		private Vector colunasLookupCodigo             = null;
		private DefaultTableModel TableModelLookupCodigo   = null;
		
		
		/**
		 * Opens a separate frame that lists suppliers; the caller must then run
		 * MontagridPesquisaLookupCodigo to fill it. The lookup button stays disabled while the
		 * frame is open, and Exportar or closing the window enables it again.
		 */
		public void criarTelaLookupCodigo()
		{
			// Final so that the anonymous Exportar listener can dispose this frame.
			final JFrame g1 = new JFrame();		
			JPanel telaLookupCodigo = new JPanel();
			telaLookupCodigo.setLayout(null);
			telaLookupCodigo.setVisible(true);
		
			linhasLookupCodigo = new Vector();
			colunasLookupCodigo = new Vector();
			colunasLookupCodigo.add("Código");
			colunasLookupCodigo.add("Descrição");
			// The model gets its two column names before the JTable is built, so the column model
			// already has indexes 0 and 1 for the widths set below.
			TableModelLookupCodigo = new DefaultTableModel(linhasLookupCodigo, colunasLookupCodigo);
			jTableLookupCodigo = new JTable( TableModelLookupCodigo );   
		
			jTableLookupCodigo.setVisible(true);
			jTableLookupCodigo.getTableHeader().setReorderingAllowed( false );
			jTableLookupCodigo.getTableHeader().setResizingAllowed( false );
			jTableLookupCodigo.getTableHeader().setBackground( Color.LIGHT_GRAY );
			jTableLookupCodigo.setForeground(Color.black); 
			jTableLookupCodigo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			
			jTableLookupCodigo.setGridColor( Color.lightGray );
			jTableLookupCodigo.setShowHorizontalLines(true);
			jTableLookupCodigo.setShowVerticalLines(true);
			jTableLookupCodigo.setEnabled(true);
			jTableLookupCodigo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// With a row sorter, getSelectedRow returns a view index. JTable.getValueAt also takes
			// view indexes, so after the user sorts by a header the values read still belong to
			// the row that was clicked.
			jTableLookupCodigo.setAutoCreateRowSorter(true);
			jTableLookupCodigo.setFont(new Font("Dialog", Font.PLAIN, 11));
			jTableLookupCodigo.getColumnModel().getColumn(0).setPreferredWidth(70);
			jTableLookupCodigo.getColumnModel().getColumn(1).setPreferredWidth(310);
		
		
			jScrollLookupCodigo =  new JScrollPane(jTableLookupCodigo);
			jScrollLookupCodigo.setVisible(true);
			jScrollLookupCodigo.setBounds(20, 20, 400, 260);
			jScrollLookupCodigo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupCodigo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			telaLookupCodigo.add(jScrollLookupCodigo);
		
			JButton ButtonExporta = new JButton("Exportar Item");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(150,   290, 140, 20);
			ButtonExporta.setForeground(new Color(200,133,50));
			ButtonExporta.addActionListener
			(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
				       {
						int ver_linha = 0;  
			            ver_linha  = jTableLookupCodigo.getSelectedRow();  	            
			            // getSelectedRow returns -1 when nothing is selected, so the copy stops
			            // with a message and the frame stays open.
			            if (ver_linha < 0)
			            { 
			            	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
			                return;
			            } 
		                Object obj = null ;
		                String retorna = "";
				  		// Column 0 holds the code text built by Validacao.preencheZerosEsquerda
				  		// with width 7; column 1 holds the supplier name.
				  		obj =  jTableLookupCodigo.getValueAt(jTableLookupCodigo.getSelectedRow(),0 );
				  		retorna = obj.toString().trim();
				  		// setText does not fire Formfornecedor's focus handler, so the Scefor
				  		// lookup there does not run; the name comes from the grid instead.
				  		Formfornecedor.setText(retorna);	
				  		obj =  jTableLookupCodigo.getValueAt(jTableLookupCodigo.getSelectedRow(),1 );
		 		  		retorna = obj.toString().trim();
				  		Formdescricaofornecedor.setText(retorna);	
		                // After copying, the main form is put in its loaded edit state, the frame
		                // is disposed and the lookup button is enabled again.
		                CampointeiroChave();
		                DesativaFormConta440();
		            	g1.dispose();
		            	jButtonLookupCodigo.setEnabled(true);
				       }	
					}
				);
			telaLookupCodigo.add(ButtonExporta);
			
			// Centers the frame on the screen. On a 1920x1080 screen, a 450x350 frame gets
			// x=(1920-450)/2=735 and y=(1080-350)/2=365.
			g1.setSize(450,350);
			g1.setTitle( "Cadastro Fornecedores");
			// Closing only hides the frame. The window listener below enables the lookup button
			// again, and Exportar disposes the frame.
			g1.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
			g1.setResizable(false);
			g1.add( telaLookupCodigo );
			g1.setVisible(true);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = g1.getSize();
			int x                = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y                = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			g1.setLocation(x, y);
		    g1.addWindowListener(new WindowAdapter()
		    {
		       // windowClosing delegates to the no-argument helper below. That helper is not the
		       // WindowListener windowClosed(WindowEvent) callback, so only the closing event
		       // enables the button again.
		       public void windowClosing(WindowEvent e)
		       { 
		           windowClosed();
		       }
		       protected  void windowClosed()
		       { 
		    	   jButtonLookupCodigo.setEnabled(true);
		       }
			}		  
		    ); 		
		}
		/**
		 * Requires criarTelaLookupCodigo to have created TableModelLookupCodigo. Clears the grid,
		 * reads every Scefor row ordered by name and adds one grid row for each. A SQLException
		 * shows the Erro 1 dialog, and any other exception shows Erro 2.
		 */
		public void MontagridPesquisaLookupCodigo()
		{
			TableModelLookupCodigo.setRowCount(0); 
			Connection con = Conexao.obterConexao();
		    String q = "";
		    q += " select codigo, razao ";
		   	q += " from Scefor";
		   	q += " order by razao ; " ;	
		   	       
		    try 
		    {
		    	Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while(rs.next())
				{
		   			String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
	                Vector linhagrid1 = new Vector();
	                linhagrid1.addElement( str2 );      
	                // A null name in Scefor fails at trim, and that failure surfaces as the Erro 2
	                // dialog.
	                linhagrid1.addElement( rs.getString(2).trim());                                
	                TableModelLookupCodigo.addRow(linhagrid1);
		
				} 
				
				TableModelLookupCodigo.fireTableDataChanged();	 
				st.close();
				con.close();
				rs.close();
			}
			catch(SQLException e1)
			{
			     JOptionPane.showMessageDialog(null, "Fornecedor - Erro 1 ! \n" +e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} 
			catch (Exception e2) 
			{
			     JOptionPane.showMessageDialog(null, "Fornecedor - Erro 2 ! \n" +e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}    	
		}
		private JButton jButtonLookupEmpenho                 = new JButton();
		private JTable jTableLookupEmpenho              		= null;
		private JScrollPane jScrollLookupEmpenho        		= null;
		private Vector linhasLookupEmpenho              		= null;
		private Vector colunasLookupEmpenho             		= null;
		private DefaultTableModel TableModelLookupEmpenho   = null;
		
		/**
		 * Opens a frame that lists Conta440 records with number, date and supplier. As with the
		 * supplier lookup, MontagridPesquisaLookupEmpenho must fill it after it opens, and the
		 * lookup button stays disabled until Exportar or closing.
		 */
		public void criarTelaLookupEmpenho()
		{
			final JFrame g1 = new JFrame();		
			JPanel telaLookupEmpenho = new JPanel();
			telaLookupEmpenho.setLayout(null);
			telaLookupEmpenho.setVisible(true);
		
			linhasLookupEmpenho = new Vector();
			colunasLookupEmpenho = new Vector();
			colunasLookupEmpenho.add("Número Empenho");
			colunasLookupEmpenho.add("Data Emissão");
			colunasLookupEmpenho.add("Fornecedor");
			TableModelLookupEmpenho = new DefaultTableModel(linhasLookupEmpenho, colunasLookupEmpenho);
			jTableLookupEmpenho = new JTable( TableModelLookupEmpenho );   
		
			jTableLookupEmpenho.setVisible(true);
			jTableLookupEmpenho.getTableHeader().setReorderingAllowed( false );
			jTableLookupEmpenho.getTableHeader().setResizingAllowed( false );
			jTableLookupEmpenho.getTableHeader().setBackground( Color.LIGHT_GRAY );
			jTableLookupEmpenho.setForeground(Color.black); 
			jTableLookupEmpenho.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			
			jTableLookupEmpenho.setGridColor( Color.lightGray );
			jTableLookupEmpenho.setShowHorizontalLines(true);
			jTableLookupEmpenho.setShowVerticalLines(true);
			jTableLookupEmpenho.setEnabled(true);
			jTableLookupEmpenho.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTableLookupEmpenho.setAutoCreateRowSorter(true);
			jTableLookupEmpenho.setFont(new Font("Dialog", Font.PLAIN, 11));
			// Column widths 120, 90 and 310 add up to 520, more than the 500-pixel scroll area, so
			// the last column reaches past the visible width.
			jTableLookupEmpenho.getColumnModel().getColumn(0).setPreferredWidth(120);
			jTableLookupEmpenho.getColumnModel().getColumn(1).setPreferredWidth(90);
			jTableLookupEmpenho.getColumnModel().getColumn(2).setPreferredWidth(310);
		
		
			jScrollLookupEmpenho =  new JScrollPane(jTableLookupEmpenho);
			jScrollLookupEmpenho.setVisible(true);
			jScrollLookupEmpenho.setBounds(20, 20, 500, 260);
			jScrollLookupEmpenho.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupEmpenho.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			telaLookupEmpenho.add(jScrollLookupEmpenho);
		
			JButton ButtonExporta = new JButton("Exportar Número");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(185,   290, 150, 20);
			ButtonExporta.setForeground(new Color(200,133,50));
			ButtonExporta.addActionListener
			(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
				       {
						int ver_linha = 0;  
			            ver_linha  = jTableLookupEmpenho.getSelectedRow();  	            
			            if (ver_linha < 0)
			            { 
			            	JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
			                return;
			            } 
		                Object obj = null ;
		                String retorna = "";
				  		obj =  jTableLookupEmpenho.getValueAt(jTableLookupEmpenho.getSelectedRow(),0 );
				  		retorna = obj.toString().trim();
				  		// The number copied is the text produced by mascarar_nota_empenho, and
				  		// CampointeiroChave then places that text unchanged in the buffer key.
				  		Formempenho.setText(retorna);	
				  		obj =  jTableLookupEmpenho.getValueAt(jTableLookupEmpenho.getSelectedRow(),2 );
		 		  		retorna = obj.toString().trim();
				  		Formdescricaofornecedor.setText(retorna);	
		                CampointeiroChave();
		                // BuscarConta440 reloads the whole record, and buscar then redraws every
		                // field, replacing the supplier name just copied from the grid with the
		                // record's own.
		                Conta440.BuscarConta440(0);
		                buscar();
		                DesativaFormConta440();
		            	g1.dispose();
		            	jButtonLookupEmpenho.setEnabled(true);
				       }	
					}
				);
			telaLookupEmpenho.add(ButtonExporta);
			
			// Same centering rule as the supplier frame, applied to a 540x350 window.
			g1.setSize(540,350);
			g1.setTitle( "Número Empenho");
			g1.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
			g1.setResizable(false);
			g1.add( telaLookupEmpenho );
			g1.setVisible(true);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension windowSize = g1.getSize();
			int x                = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
			int y                = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
			g1.setLocation(x, y);
		    g1.addWindowListener(new WindowAdapter()
		    {
		       public void windowClosing(WindowEvent e)
		       { 
		           windowClosed();
		       }
		       protected  void windowClosed()
		       { 
		    	   jButtonLookupEmpenho.setEnabled(true);
		       }
			}		  
		    ); 		
		}
		/**
		 * Requires criarTelaLookupEmpenho first. The inner join leaves out records whose supplier
		 * code has no Scefor row, and rows arrive newest first by data_emissao. Failures appear as
		 * the Erro 1 or Erro 2 dialogs.
		 */
		public void MontagridPesquisaLookupEmpenho()
		{
			TableModelLookupEmpenho.setRowCount(0); 
			Connection con = Conexao.obterConexao();
		    String q = "";
		    q += " select nota_empenho, data_emissao, razao ";
		   	q += " from Conta440";
		    q += " INNER JOIN Scefor ON  Scefor.codigo = Conta440.fornecedor  ";
		   	q += " order by data_emissao desc ; " ;	
		   	       
		    try 
		    {
		    	Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while(rs.next())
				{
	                Vector linhagrid1 = new Vector();
	                // Each row shows the masked number, the date formatted by
	                // Validacao.formato_usuario_data and the trimmed supplier name.
	                linhagrid1.addElement( Mascara.NOTA_EMPENHO.mascarar_nota_empenho(rs.getString(1).trim()) ); 
	                linhagrid1.addElement( Validacao.formato_usuario_data.format(rs.getDate(2)));
	                linhagrid1.addElement( rs.getString(3).trim());                                
	                TableModelLookupEmpenho.addRow(linhagrid1);
		
				} 
				
				TableModelLookupEmpenho.fireTableDataChanged();	 
				st.close();
				con.close();
				rs.close();
			}
			catch(SQLException e1)
			{
			     JOptionPane.showMessageDialog(null, "Nota Empenho - Erro 1 ! \n" +e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} 
			catch (Exception e2) 
			{
			     JOptionPane.showMessageDialog(null, "Nota Empenho - Erro 2 ! \n" +e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}    	
		}
		/**
		 * Totals that criarTelaMovimento copies from the buffer each time it runs; being static,
		 * every instance shares them.
		 */
		static BigDecimal valorfaturado = new BigDecimal(0.0);  
		static BigDecimal valorafaturar = new BigDecimal(0.0);   
		
		/**
		 * Opens the JConta442 screen for the loaded record. It refuses when no record is loaded,
		 * in which case the form is also cleared, or when the two buffer totals already match.
		 * compareTo ignores scale, so 500.0 and 500.00 count as equal and the screen stays closed.
		 */
		public void criarTelaMovimento()
		{
			JConta442 h = new JConta442();
			
			// 1 means the last Conta440 lookup found the record; 0 means no record is loaded.
			int i = Conta440.getRetornoBancoConta440();
			
			if (i == 0)
			{				
				JOptionPane.showMessageDialog(null, "Não Existe Nota Empenho Ativa", "Operador", JOptionPane.ERROR_MESSAGE);
				LimparImagem();
				return;
			}
			// tot_faturado is read into valorfaturado and total_faturado into valorafaturar.
			valorfaturado = Conta440.gettot_faturado();
			valorafaturar = Conta440.gettotal_faturado();
			
			if (valorfaturado.compareTo(valorafaturar) == 0)
			{ 
				JOptionPane.showMessageDialog(null, "Movimento Fechado !!", "Operador", JOptionPane.ERROR_MESSAGE);	
				return;
			}		
			// JConta442 receives the key string of the loaded record; its instance h was already
			// created before the checks ran.
			h.criarTelaConta442(Conta440.getnota_empenho());
		}
		/**
		 * Opens JConta443 for the loaded record. It refuses when nothing is loaded or when
		 * gettransferido returns S.
		 */
		public void criarTelaMovimentoProdutos()
		{
			JConta443 h1 = new JConta443();
			
			int i = Conta440.getRetornoBancoConta440();
			
			if (i == 0)
			{				
				JOptionPane.showMessageDialog(null, "Não Existe Nota Empenho Ativa", "Operador", JOptionPane.ERROR_MESSAGE);	
				return;
			}
			// gettransferido must not return null here, because equals is called on the result;
			// any text other than S lets the screen open.
			String Transferido =  Conta440.gettransferido();
			if (Transferido.equals("S"))
			{ 
				JOptionPane.showMessageDialog(null, "Movimento Já Transferido", "Operador", JOptionPane.ERROR_MESSAGE);	
				return;
			}		
			h1.criarTelaConta443(Conta440.getnota_empenho());
		}
	/**
	 * Builds the whole main window. Call it once before any other method, because LimparImagem,
	 * buscar and the grid loaders use the table models, the tab pane and the components it
	 * creates.
	 */
	public void criarTelaConta440() 
	{
		// A 720x590 window centered on the screen: on 1920x1080, x=(1920-720)/2=600 and
		// y=(1080-590)/2=245.
		f.setSize(720,590);
		f.setTitle("JConta440 - Nota de Empenho ");
		f.setDefaultCloseOperation( JFrame.HIDE_ON_CLOSE );
		f.setResizable(false);        
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x                = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y                = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
        
		// With the null layout, every position below is an absolute pixel offset inside the panel.
		pl.setLayout(null);
                      
		pl.setVisible(true);

		// Icons load from the classpath under /imagem. A missing resource gives a null URL, and
		// ImageIcon cannot be built from a null URL.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
                    
		// The keys named in these tooltips are handled in keyPressed, which only runs while focus
		// is in one of the six fields that registered this object as KeyListener.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
                    
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
                    
		// Every toolbar button shares actionPerformed, which tells the buttons apart by the
		// identity of the source object.
		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
        
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);
        
		// Separators split the toolbar into navigation, clear, and save with delete.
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
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas, null);
        	
		// Its text says Nota Empenho, but the button asks for confirmation and runs
		// InicializacaoRelatorioComProdutos for the current key.
		jButtonEmpresasBalancete.setBounds(20,530, 160, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório" );
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
		pl.add(jButtonEmpresasBalancete);
		
		// Asks for confirmation and runs InicializacaoRelatorio for the current key.
		jButtonOrdemPagamento.setBounds(540,500, 160, 15);
		jButtonOrdemPagamento.setToolTipText("Clique para visualizar Relatório" );
		jButtonOrdemPagamento.setVisible(true);
		jButtonOrdemPagamento.addActionListener(this);
		jButtonOrdemPagamento.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonOrdemPagamento.setForeground(new Color(200,133,50));
		pl.add(jButtonOrdemPagamento);
		
		// The item listener added here is itemStateChanged, which does nothing; the box reflects
		// the record only through buscar and LimparImagem.
		Checkgravado.setSelected(false);		
		Checkgravado.setVisible(true);
		Checkgravado.setBounds (210,  530, 170, 20);
		Checkgravado.setForeground(new Color(26,32,183));	
		Checkgravado.setFont(new Font("Dialog", Font.PLAIN, 12));
		Checkgravado.addItemListener(this);
		pl.add(Checkgravado);
		
		CheckCancelada.setSelected(false);		
		CheckCancelada.setVisible(true);
		CheckCancelada.setBounds (390,  530, 140, 20);
		CheckCancelada.setForeground(new Color(26,32,183));	
		CheckCancelada.setFont(new Font("Dialog", Font.PLAIN, 12));
		CheckCancelada.addItemListener(this);
		pl.add(CheckCancelada);
		
		// Starts the CriaNota flow in actionPerformed. HabilitaFormConta440 enables this button,
		// and the transfer flow disables it after running.
		jButtonTransferencia.setBounds(540,530, 160, 20);
		jButtonTransferencia.setToolTipText("Clique para visualizar Relatório" );
		jButtonTransferencia.setVisible(true);
		jButtonTransferencia.addActionListener(this);
		jButtonTransferencia.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonTransferencia.setForeground(new Color(200,133,50));
		pl.add(jButtonTransferencia);
		

		JLabel lblempenho = new JLabel("Nota Empenho:");
		lblempenho.setBounds(20, 40, 150, 20);
		lblempenho.setVisible(true);
		lblempenho.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempenho.setForeground(new Color(26,32,183));		
		pl.add(lblempenho);
			   
		Formempenho.setBounds(20, 60, 100, 20);
		// With COMMIT, losing focus commits valid edited text to the field's value and keeps
		// invalid text as typed.
		Formempenho.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formempenho.addKeyListener(this); 
		Formempenho.setVisible(true);
		Formempenho.addMouseListener(this); 
		// keyPressed compares against this name to route F7, F8 and Enter to the Conta440 lookups.
		Formempenho.setName("empenho_numero");   
		Formempenho.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
                		// Removing dashes, dots and underscores, then trimming, tells whether
                		// anything was typed into the mask. A text such as __.___-_ reduces to
                		// empty, and no lookup runs.
                		String Formnulo = "";
                		Formnulo = Formempenho.getText() ;
                 		Formnulo = Formnulo.replaceAll("[-._]", "").trim();               
                 		if (Formnulo.length() != 0)  
                 		{
		                    // Copies the typed key into the buffer and asks for the record. Only a
		                    // found record, flag 1, is drawn and locked, so an unknown key leaves
		                    // the form open for a new record under that key.
		                    CampointeiroChave();
		                    Conta440.BuscarConta440(0);
		                    int i = Conta440.getRetornoBancoConta440();
		                    if (i == 1)
		                    {
		                    	buscar();
			                    DesativaFormConta440();
		                    }	                    
                 		}	                    
				     }
                }
        );
		pl.add(Formempenho);
		
		// Small arrow button beside the key field; actionPerformed disables it and opens the
		// Conta440 lookup frame.
		jButtonLookupEmpenho.setBounds(120, 60, 20, 20);
		jButtonLookupEmpenho.setVisible(true);
		jButtonLookupEmpenho.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmpenho.addActionListener(this);
		jButtonLookupEmpenho.setEnabled(true);
		jButtonLookupEmpenho.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		
		pl.add(jButtonLookupEmpenho);
		
		
		JLabel lblorigem_ne = new JLabel("Empenho:");
		lblorigem_ne.setBounds(160, 40, 100, 20);
		lblorigem_ne.setVisible(true);
		lblorigem_ne.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblorigem_ne.setForeground(new Color(26,32,183));		
		pl.add(lblorigem_ne);
			   
		// Read-only origin number, filled by buscar from getempenho and cleared by LimparImagem.
		Formorigem_ne.setBounds(160, 60, 90, 20);
		Formempenho.setFocusLostBehavior(JFormattedTextField.COMMIT);
		Formorigem_ne.setVisible(true);
		Formorigem_ne.addMouseListener(this); 
		pl.add(Formorigem_ne);
		
		
		JLabel lbldata_emissao = new JLabel("Data da NE:");
		lbldata_emissao.setBounds(270, 40, 100, 20);
		lbldata_emissao.setVisible(true);
		lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_emissao.setForeground(new Color(26,32,183));	
		pl.add(lbldata_emissao);
         
		// Beyond the context-menu mouse listener it has no listener; only AtualizarTelaBuffer
		// reads its value.
		Formdata_emissao.setBounds(270, 60, 80, 20);
		Formdata_emissao.setVisible(true);
		Formdata_emissao.addMouseListener(this); 
		pl.add(Formdata_emissao);
		
		JLabel lbllicitacao = new JLabel("Modalidade Licitação:");
		lbllicitacao.setBounds(360, 40, 150, 20);
		lbllicitacao.setVisible(true);
		lbllicitacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbllicitacao.setForeground(new Color(26,32,183));	
		pl.add(lbllicitacao);
         
		// Like the other combos on this form it is never editable by the user. LimparImagem sets
		// its default text, and atualiza_combo_licitacao selects the text matching a stored code.
		Formlicitacao.setBounds(360, 60, 160, 20);
		Formlicitacao.setVisible(true);
		Formlicitacao.addMouseListener(this); 
		pl.add(Formlicitacao);
		
		JLabel lbltipo_ne = new JLabel("Tipo Empenho");
		lbltipo_ne.setBounds(530, 40, 100, 20);
		lbltipo_ne.setVisible(true);
		lbltipo_ne.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo_ne.setForeground(new Color(26,32,183));	
		pl.add(lbltipo_ne);
         
		Formtipo_ne.setBounds(530, 60, 100, 20);
		Formtipo_ne.setVisible(true);
		Formtipo_ne.addMouseListener(this); 
		pl.add(Formtipo_ne);
		
		JLabel lblf_recurso = new JLabel("Fundo Recursos:");
		lblf_recurso.setBounds(530, 80, 100, 20);
		lblf_recurso.setVisible(true);
		lblf_recurso.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblf_recurso.setForeground(new Color(26,32,183));	
		pl.add(lblf_recurso);
         
		Formf_recurso.setBounds(530, 100, 140, 20);
		Formf_recurso.setVisible(true);
		Formf_recurso.addMouseListener(this); 
		pl.add(Formf_recurso);
		
		JLabel lblcod_empresa = new JLabel("Unidade");
		lblcod_empresa.setBounds(20, 80, 90, 20);
		pl.add(lblcod_empresa);
		Formcod_empresa.setBounds(20, 100, 70, 20);
		pl.add(Formcod_empresa);
		lblcod_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_empresa.setForeground(new Color(26,32,183));	
		// The key listener and the name codigoempresa let Enter look the unit up in Sceemp, and
		// let F7 or F8 step to the previous or next unit.
		Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_empresa.addKeyListener(this); 
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this); 
		Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_empresa.setName("codigoempresa");
		
		JLabel lblrazaoempresa = new JLabel("Razão");
		lblrazaoempresa.setBounds(120, 80, 90, 20);
		pl.add(lblrazaoempresa);
		Formrazaoempresa.setBounds(120, 100, 400, 20);
		pl.add(Formrazaoempresa);
		lblrazaoempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazaoempresa.setForeground(new Color(26,32,183));
		Formrazaoempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formrazaoempresa.setVisible(true);
		Formrazaoempresa.addMouseListener(this); 
		
		JLabel lblfornecedor = new JLabel("Credor");
		lblfornecedor.setBounds(20, 120, 200, 20);
		lblfornecedor.setVisible(true);
		lblfornecedor.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfornecedor.setForeground(new Color(26,32,183));
		pl.add(lblfornecedor);
		// Unlike the unit field, the supplier field has no key listener; its lookup runs on focus
		// loss only.
		Formfornecedor.setBounds(20, 140, 70, 20);
		Formfornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formfornecedor.setHorizontalAlignment(JTextField.RIGHT);
		Formfornecedor.setVisible(true);
		Formfornecedor.addMouseListener(this); 
		
		Formfornecedor.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                String Formnulo = "";
		                Formnulo = Formfornecedor.getText() ;
		                // An empty field skips the lookup. Any other text is parsed by
		                // Integer.parseInt in CampointeiroChaveFornecedor, so letters raise
		                // NumberFormatException out of this handler.
		                if (Formnulo.length() != 0)  
		                {
				             CampointeiroChaveFornecedor();
				             Scefor.BuscarScefor();
				             int i = Scefor.getRetornoBancoScefor();
				             // On a hit, buscarFornecedorArquivo rewrites both code and name. On a
				             // miss, the name field keeps its previous text.
				             if (i == 1)
				             {
				            	 buscarFornecedorArquivo();
				             }
		                }                             
				     }
                }
        );
		pl.add(Formfornecedor);
		
		// Arrow button that opens the supplier lookup frame through actionPerformed.
		jButtonLookupCodigo.setBounds(90, 140, 20, 20);
		jButtonLookupCodigo.setVisible(true);
		jButtonLookupCodigo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCodigo.addActionListener(this);
		jButtonLookupCodigo.setEnabled(true);
		jButtonLookupCodigo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		
		pl.add(jButtonLookupCodigo);
		
		JLabel lbldescricaofornecedor = new JLabel("Razão Social");
		lbldescricaofornecedor.setBounds(120, 120, 100, 20);
		lbldescricaofornecedor.setVisible(true);
		lbldescricaofornecedor.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricaofornecedor.setForeground(new Color(26,32,183));
		pl.add(lbldescricaofornecedor);
		Formdescricaofornecedor.setBounds(120, 140, 400, 20);
		Formdescricaofornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formdescricaofornecedor.setVisible(true);
		Formdescricaofornecedor.addMouseListener(this); 
		pl.add(Formdescricaofornecedor);
		
		
		JLabel lbltipo_credito = new JLabel("Crédito:");
		lbltipo_credito.setBounds(530, 120, 150, 20);
		lbltipo_credito.setVisible(true);
		lbltipo_credito.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo_credito.setForeground(new Color(26,32,183));	
		pl.add(lbltipo_credito);
         
		Formtipo_credito.setBounds(530, 140, 90, 20);
		Formtipo_credito.setVisible(true);
		Formtipo_credito.addMouseListener(this); 
		pl.add(Formtipo_credito);
		
		JLabel lbloperacao_fiscal = new JLabel("Grupo Financeiro");
		lbloperacao_fiscal.setBounds(20, 170, 120, 20);
		pl.add(lbloperacao_fiscal);
		Formoperacao_fiscal.setBounds(20, 190, 70, 20);
		pl.add(Formoperacao_fiscal);
		lbloperacao_fiscal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbloperacao_fiscal.setForeground(new Color(26,32,183));	
		// Named operacaofiscal so that Enter, F7 and F8 in this field look up Scecodfi codes.
		Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formoperacao_fiscal.setHorizontalAlignment(JTextField.RIGHT);
		Formoperacao_fiscal.setVisible(true);
		Formoperacao_fiscal.addMouseListener(this); 
		Formoperacao_fiscal.addKeyListener(this); 
		Formoperacao_fiscal.setName("operacaofiscal");
		
		JLabel lblnatureza1 = new JLabel("Descrição");
		lblnatureza1.setBounds(120, 170, 90, 20);
		pl.add(lblnatureza1);
		Formnatureza1.setBounds(120, 190, 400, 20);
		pl.add(Formnatureza1);
		lblnatureza1.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnatureza1.setForeground(new Color(26,32,183));
		Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formnatureza1.setVisible(true);
		Formnatureza1.addMouseListener(this); 
		// This field has a key listener, but its name matches no branch, so only the name-free
		// keys F2, F3, F5, F6 and F9 act from it.
		Formnatureza1.addKeyListener(this); 
		Formnatureza1.setName("natureza1");
	       
		JLabel lblsituacao = new JLabel("Situação");
		lblsituacao.setBounds(530, 170, 100, 20);
		lblsituacao.setVisible(true);
		lblsituacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsituacao.setForeground(new Color(26,32,183));	
		pl.add(lblsituacao);
         
		Formsituacao.setBounds(530, 190, 170, 20);
		Formsituacao.setVisible(true);
		Formsituacao.addMouseListener(this); 
		pl.add(Formsituacao);
		
		JLabel lblcoddeb = new JLabel("Natureza:");
		lblcoddeb.setBounds(20, 220, 100, 20);
		lblcoddeb.setVisible(true);
		lblcoddeb.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcoddeb.setForeground(new Color(26,32,183));	
		pl.add(lblcoddeb);
         
		Formcoddeb.setBounds(20, 240, 70, 20);
		// Named codigo_conta101: F7 and F8 step through Conta101 codes, while Enter has no branch
		// for this name.
		Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcoddeb.setHorizontalAlignment(JTextField.RIGHT);
		Formcoddeb.setVisible(true);
		Formcoddeb.addMouseListener(this); 
		Formcoddeb.addKeyListener(this);
	    Formcoddeb.setName("codigo_conta101");
		pl.add(Formcoddeb);
		
		
		JLabel lbldeb = new JLabel("");
		lbldeb.setBounds(150, 220, 100, 20);
		lbldeb.setVisible(true);
		lbldeb.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldeb.setForeground(new Color(26,32,183));	
		pl.add(lbldeb);
		// Description of the Conta101 code, written by buscar and buscarConta101Debito.
		Formdeb.setBounds(120, 240, 300, 20); 
		Formdeb.setVisible(true); 
		Formdeb.addMouseListener(this);
		Formdeb.addKeyListener(this);
		pl.add(Formdeb); 
		
		JLabel lblprocesso = new JLabel("Processo:");
		lblprocesso.setBounds(20, 260, 100, 20);
		lblprocesso.setVisible(true);
		lblprocesso.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprocesso.setForeground(new Color(26,32,183));	
		pl.add(lblprocesso);
         
		// Shares its size limits with Formcontrato, and both stay editable after a record is
		// loaded.
		Formprocesso.setBounds(20, 280, 90, 20); 
		Formprocesso.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
		Formprocesso.setVisible(true); 
		Formprocesso.addMouseListener(this); 
		pl.add(Formprocesso);
		
		JLabel lblcontrato = new JLabel("Contrato:");
		lblcontrato.setBounds(120, 260, 100, 20);
		lblcontrato.setVisible(true);
		lblcontrato.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcontrato.setForeground(new Color(26,32,183));	
		pl.add(lblcontrato);
         
		Formcontrato.setBounds(120, 280, 250, 20);
		Formcontrato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
		Formcontrato.setVisible(true); 
		Formcontrato.addMouseListener(this); 
		pl.add(Formcontrato);
		

		JLabel lblvalor_empenho = new JLabel("Valor Nota:");
		lblvalor_empenho.setBounds(420, 260, 100, 20);
		lblvalor_empenho.setVisible(true);
		lblvalor_empenho.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_empenho.setForeground(new Color(26,32,183));	
		pl.add(lblvalor_empenho);
         
		Formvalor_empenho.setBounds(420, 280, 100, 20); 
		Formvalor_empenho.setVisible(true); 
		Formvalor_empenho.addMouseListener(this); 
		// Its focus handlers are empty; the value changes only through buscar, LimparImagem and
		// setvalorLiquidoNota.
		Formvalor_empenho.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
		pl.add(Formvalor_empenho);
		
		JLabel lblfuncao = new JLabel("Função:");
		lblfuncao.setBounds(20, 470, 80, 20);
		lblfuncao.setVisible(true);
		lblfuncao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfuncao.setForeground(new Color(26,32,183));	
		pl.add(lblfuncao);
         
		// The lower row of classification codes is locked by HabilitaFormConta440 and filled by
		// buscar, so the user never types into it.
		Formfuncao.setBounds(20, 490, 60, 20);  
		Formfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formfuncao.setHorizontalAlignment(JTextField.RIGHT);
		Formfuncao.setVisible(true); 
		Formfuncao.addMouseListener(this); 
		pl.add(Formfuncao);
		
		JLabel lblsubfuncao = new JLabel("Subfunção:");
		lblsubfuncao.setBounds(120, 470, 80, 20);
		lblsubfuncao.setVisible(true);
		lblsubfuncao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblsubfuncao.setForeground(new Color(26,32,183));	
		pl.add(lblsubfuncao);
         
		Formsubfuncao.setBounds(120, 490, 60, 20);    
		Formsubfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formsubfuncao.setHorizontalAlignment(JTextField.RIGHT);
		Formsubfuncao.setVisible(true); 
		Formsubfuncao.addMouseListener(this); 
		pl.add(Formsubfuncao);
		
		JLabel lblprograma = new JLabel("Programa:");
		lblprograma.setBounds(220, 470, 80, 20);
		lblprograma.setVisible(true);
		lblprograma.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprograma.setForeground(new Color(26,32,183));	
		pl.add(lblprograma);
         
		Formprograma.setBounds(220, 490, 60, 20);   
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
		Formprograma.setHorizontalAlignment(JTextField.RIGHT);
		Formprograma.setVisible(true); 
		Formprograma.addMouseListener(this); 
		pl.add(Formprograma);
		
		JLabel lblprojeto = new JLabel("Projeto:");
		lblprojeto.setBounds(320, 470, 80, 20);
		lblprojeto.setVisible(true);
		lblprojeto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblprojeto.setForeground(new Color(26,32,183));	
		pl.add(lblprojeto);
         
		Formprojeto.setBounds(320, 490, 60, 20);  
		Formprojeto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formprojeto.setHorizontalAlignment(JTextField.RIGHT);
		Formprojeto.setVisible(true); 
		Formprojeto.addMouseListener(this); 
		pl.add(Formprojeto);
		
		JLabel lblnossonumero = new JLabel("Nosso Número:");
		lblnossonumero.setBounds(420, 470, 100, 20);
		lblnossonumero.setVisible(true);
		lblnossonumero.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnossonumero.setForeground(new Color(26,32,183));	
		pl.add(lblnossonumero);
         
		Formnossonumero.setBounds(420, 490, 60, 20);  
		Formnossonumero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
		Formnossonumero.setHorizontalAlignment(JTextField.RIGHT);
		Formnossonumero.setVisible(true); 
		Formnossonumero.addMouseListener(this); 
		pl.add(Formnossonumero);
		
		
		
        // An empty label used only to draw the titled border that frames the five value fields
        // inside its 180x270 area.
        JLabel lblcart2 = new JLabel("");
        lblcart2.setBounds(530, 220, 180, 270);
        lblcart2.setFont(new Font("Dialog", Font.PLAIN, 11));
        lblcart2.setBorder(BorderFactory.createTitledBorder("  Valores da NE"));
        pl.add(lblcart2);
        
        JLabel lblvl_empenho = new JLabel("VL Empenho:");
		lblvl_empenho.setBounds(580, 240, 100, 20);
		lblvl_empenho.setVisible(true);
		lblvl_empenho.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvl_empenho.setForeground(new Color(26,32,183));	
		pl.add(lblvl_empenho);
         
		// The value fields inside that frame sit 50 pixels apart vertically, from y 260 down to
		// 460, each below its label.
		Formvl_empenho.setBounds(580, 260, 100, 20); 
		Formvl_empenho.setVisible(true); 
		Formvl_empenho.addMouseListener(this); 
		Formvl_empenho.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
		pl.add(Formvl_empenho);
		
		JLabel lblvl_suplemento = new JLabel("VL Suplementado:");
		lblvl_suplemento.setBounds(580, 290, 150, 20);
		lblvl_suplemento.setVisible(true);
		lblvl_suplemento.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvl_suplemento.setForeground(new Color(26,32,183));	
		pl.add(lblvl_suplemento);
         
		Formvl_suplemento.setBounds(580, 310, 100, 20); 
		Formvl_suplemento.setVisible(true); 
		Formvl_suplemento.addMouseListener(this); 
		Formvl_suplemento.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
		pl.add(Formvl_suplemento);
		
		JLabel lblvl_anulado = new JLabel("VL Anulado:");
		lblvl_anulado.setBounds(580, 340, 100, 20);
		lblvl_anulado.setVisible(true);
		lblvl_anulado.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvl_anulado.setForeground(new Color(26,32,183));	
		pl.add(lblvl_anulado);
         
		Formvl_anulado.setBounds(580, 360, 100, 20);
		Formvl_anulado.setVisible(true); 
		Formvl_anulado.addMouseListener(this); 
		Formvl_anulado.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
	  	pl.add(Formvl_anulado);
		
	  	JLabel lblvl_anulado_pg = new JLabel("VL Anulado Pago:");
	  	lblvl_anulado_pg.setBounds(580, 390, 150, 20);
	  	lblvl_anulado_pg.setVisible(true);
	  	lblvl_anulado_pg.setFont(new Font("Dialog", Font.PLAIN, 12));
	  	lblvl_anulado_pg.setForeground(new Color(26,32,183));	
	  	pl.add(lblvl_anulado_pg);
         
	  	Formvl_anulado_pg.setBounds(580, 410,  100, 20); 
	  	Formvl_anulado_pg.setVisible(true); 
	  	Formvl_anulado_pg.addMouseListener(this); 
	  	Formvl_anulado_pg.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
	  	pl.add(Formvl_anulado_pg);
		
	  	JLabel lblvl_pago = new JLabel("VL Pago:");
	  	lblvl_pago.setBounds(580, 440,  150, 20);
	  	lblvl_pago.setVisible(true);
	  	lblvl_pago.setFont(new Font("Dialog", Font.PLAIN, 12));
	  	lblvl_pago.setForeground(new Color(26,32,183));	
	  	pl.add(lblvl_pago);
         
	  	Formvl_pago.setBounds(580, 460,  100, 20); 
	  	Formvl_pago.setVisible(true); 
	  	Formvl_pago.addMouseListener(this); 
	  	Formvl_pago.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  
				     }
                }
        );
	  	pl.add(Formvl_pago); 
		
		
		// Five tabs at 20,305 sized 500x160; the mnemonics VK_1 to VK_5 select tabs 0 to 4.
		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
		jTabbedPane1.setBounds(20,305,500,160);
		jTabbedPane1.setForeground(new Color(26,32,183));
		jTabbedPane1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// A null icon leaves the tabs with text only.
		ImageIcon icon = null;
		pl.add(jTabbedPane1);
		JComponent tabpage0 = makeTextPanel("");
		jTabbedPane1.addTab("Observação", icon, tabpage0,"Observação");
		// Each mnemonic index must be added after its tab, since setMnemonicAt needs the tab to
		// exist.
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		tabpage0.setLayout(null);
		
		JComponent tabpage1 = makeTextPanel("");
		jTabbedPane1.addTab("Vencimentos", icon, tabpage1,"Vencimentos");
		jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		tabpage1.setLayout(null);
		
		JComponent tabpage2 = makeTextPanel("");
		jTabbedPane1.addTab("Produtos", icon, tabpage2,"Produtos");
		jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
		tabpage2.setLayout(null);
	
		JComponent tabpage3 = makeTextPanel("");
		jTabbedPane1.addTab("Retenção", icon, tabpage3,"Retenção");
		jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);
		tabpage3.setLayout(null);
		
		JComponent tabpage4 = makeTextPanel("");
		jTabbedPane1.addTab("Documentos Tesouraria", icon, tabpage4,"Documentos Tesouraria");
		jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);
		tabpage4.setLayout(null);
		
		// Word wrap plus an always-visible vertical bar keep long text inside the 480x120 area of
		// the first tab.
		Formhistorico.setVisible(true);
		Formhistorico.setEditable(true);
		Formhistorico.addMouseListener(this); 
		Formhistorico.setLineWrap(true);
		Formhistorico.setWrapStyleWord(true);
		jScrollPane1observacao.setVisible(true);
		jScrollPane1observacao.setBounds(10,10,480,120);
		jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		tabpage0.add(jScrollPane1observacao);
		
	    linhas   = new Vector();
		colunas  = new Vector();
		colunas.add("Forma");  
		colunas.add("Vencimento");  
		colunas.add("Valor");  
		// Model of the due-date grid on the second tab. MontagridSceDupli puts a description, a
		// formatted date and a BigDecimal value into its three columns.
		TableModel1  = new DefaultTableModel(linhas, colunas); 
		jTable1duplicata =new JTable( TableModel1 );
		jTable1duplicata.setVisible(true);
		jTable1duplicata.getTableHeader().setReorderingAllowed( false );
		jTable1duplicata.getTableHeader().setResizingAllowed( false );
		jTable1duplicata.getTableHeader().setBackground( Color.LIGHT_GRAY );
		jTable1duplicata.setForeground(Color.black); 
		// Single selection, so getSelectedRow always names one row or returns -1.
		jTable1duplicata.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTable1duplicata.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTable1duplicata.setGridColor( Color.lightGray );
		jTable1duplicata.setShowHorizontalLines(true);
		jTable1duplicata.setShowVerticalLines(true);
		jTable1duplicata.setEnabled(true);
		jTable1duplicata.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable1duplicata.addKeyListener
        (
                new KeyListener()
                {
                   public void keyPressed(KeyEvent e)
                   {
                	     int tecla = e.getKeyCode();
                         // Only the up and down arrows are handled. The | operator on two booleans
                         // evaluates both sides and gives the same result as ||.
                         if (tecla==KeyEvent.VK_UP | tecla==KeyEvent.VK_DOWN) 
                         { 
                 		    Object objetoGridColuna1 = jTable1duplicata.getValueAt(jTable1duplicata.getSelectedRow(),0 );
                 		    objetoGridColuna1.toString();
                 			int row = jTable1duplicata.getSelectedRow();
                 			
                 			if (row >= 0) 
                 			{
	                 		    Object objetoGridColuna123 = jTable1duplicata.getValueAt(jTable1duplicata.getSelectedRow(),2 );
	                 		    objetoGridColuna123.toString();
                 		      
                 			}	
                         }	
                    }
           
                    public void keyReleased(KeyEvent e)
                    {
                    }
			         public void keyTyped(KeyEvent e)
			         {
					 }
                }
        );
		jTable1duplicata.addMouseListener
        (
                new MouseListener()
                {
                    public void mouseClicked(MouseEvent e)
                    {
                    	Object objetoGridColuna1 = jTable1duplicata.getValueAt(jTable1duplicata.getSelectedRow(),0 );
                		objetoGridColuna1.toString();
             			int row = jTable1duplicata.getSelectedRow();
	                	
	                	if (row >= 0) 
	                	{
		                	Object objetoGridColuna12 = jTable1duplicata.getValueAt(jTable1duplicata.getSelectedRow(),2 );
		                	objetoGridColuna12.toString();     
		                }	
			         }
                    public void mouseEntered(java.awt.event.MouseEvent e)
                    {
    		        }
                    public void mouseExited(java.awt.event.MouseEvent e)
                    {
                    }
               
                    public void mousePressed(java.awt.event.MouseEvent e)
                    {
                    }
                    public void mouseReleased(java.awt.event.MouseEvent e)
                    {
                    }
                }
        );
     
		// Widths 275, 80 and 105 add up to 460, inside the 480-pixel scroll area; column 2 shows
		// BigDecimal values through CellRender_Moeda(2).
		jTable1duplicata.getColumnModel().getColumn(0).setPreferredWidth(275);
		jTable1duplicata.getColumnModel().getColumn(1).setPreferredWidth(80);
		jTable1duplicata.getColumnModel().getColumn(2).setPreferredWidth(105);
		jTable1duplicata.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable1duplicata.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{ 
				     }
                }
        );		
		
		// Scroll pane at 10,5 sized 480x110 inside the tab page, which leaves room for the
		// 12-pixel button at y 120.
		jScrollPane5 =  new JScrollPane(jTable1duplicata);
		jScrollPane5.setVisible(true);
		jScrollPane5.setBounds(10, 5, 480, 110);
		jScrollPane5.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane5.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage1.add(jScrollPane5);
		
		// A 12-pixel-high button under the grid. It calls criarTelaMovimento, which refuses when
		// no record is loaded or when the totals already match.
		jButtonNotaEmpenho.setBounds(120,120, 290, 12);
		jButtonNotaEmpenho.setToolTipText("Clique Inserir Programação de Pagamentos" );
		jButtonNotaEmpenho.setFont(new Font("Dialog", Font.PLAIN, 9));
		jButtonNotaEmpenho.setVisible(true);
		jButtonNotaEmpenho.addActionListener(this);
		jButtonNotaEmpenho.setForeground(new Color(200,133,50));
        tabpage1.add(jButtonNotaEmpenho);
        
        
		 linhas2   = new Vector();
		 colunas2  = new Vector();
		 colunas2.add("Produto");  
		 colunas2.add("Descrição");
		 colunas2.add("Quantidade");  
		 colunas2.add("Unitário");
		 colunas2.add("Total");    
		 // Product grid model. The table is disabled, so its rows can be neither selected nor
		 // edited.
		 TableModelEstoque  = new DefaultTableModel(linhas2, colunas2); 
		 jTable1Estoque =new JTable( TableModelEstoque );
		 jTable1Estoque.setVisible(true);
		 jTable1Estoque.getTableHeader().setReorderingAllowed( false );
		 jTable1Estoque.getTableHeader().setResizingAllowed( false );
		 jTable1Estoque.getTableHeader().setBackground( Color.LIGHT_GRAY );
		 jTable1Estoque.setForeground(Color.black); 
		 jTable1Estoque.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		 jTable1Estoque.setFont(new Font("Dialog", Font.PLAIN, 11));
		 jTable1Estoque.setGridColor( Color.lightGray );
		 jTable1Estoque.setShowHorizontalLines(true);
		 jTable1Estoque.setShowVerticalLines(true);
		 jTable1Estoque.setEnabled(false);
		 jTable1Estoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		 // Widths 90+320+80+70+70=630 exceed the 480-pixel view, so with AUTO_RESIZE_OFF the extra
		 // width goes to the horizontal scroll bar.
		 jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(90);
		 jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(320);
		 jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(80);
		 jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(70);
		 jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(70);
		 
		 
		 // Quantity and total use CellRender_Moeda(2) and the unit price uses CellRender_Numero;
		 // MontagridProdutos stores BigDecimal in these three columns.
		 jTable1Estoque.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
         jTable1Estoque.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
         jTable1Estoque.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));
	
		
		jScrollPane6 =  new JScrollPane(jTable1Estoque);
		jScrollPane6.setVisible(true);
		jScrollPane6.setBounds(10, 5, 480, 110);
		jScrollPane6.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane6.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage2.add(jScrollPane6);
		
		// Calls criarTelaMovimentoProdutos, which refuses once the record is transferred.
		jButtonProdutos.setBounds(120,120, 290, 12);
		jButtonProdutos.setToolTipText("Clique Inserir Produtos " );
		jButtonProdutos.setFont(new Font("Dialog", Font.PLAIN, 9));
		jButtonProdutos.setVisible(true);
		jButtonProdutos.addActionListener(this);
		jButtonProdutos.setForeground(new Color(200,133,50));
        tabpage2.add(jButtonProdutos);
		

        // The retention fields sit on the fourth tab in two rows of four, at x 20, 150, 270 and
        // 390, each with its label 20 pixels above.
        JLabel lbldesconto = new JLabel("Desconto");
		lbldesconto.setBounds(20, 10, 90, 20);
		tabpage3.add(lbldesconto);
		Formdesconto.setBounds(20, 30, 90, 20);
		tabpage3.add(Formdesconto);
		lbldesconto.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldesconto.setForeground(new Color(26,32,183));
		Formdesconto.setVisible(true);
		Formdesconto.addMouseListener(this); 
		Formdesconto.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_cofins = new JLabel("COFINS");
		lblvalor_cofins.setBounds(150, 10, 90, 20);
		tabpage3.add(lblvalor_cofins);
		Formvalor_cofins.setBounds(150, 30, 90, 20);
		tabpage3.add(Formvalor_cofins);
		lblvalor_cofins.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_cofins.setForeground(new Color(26,32,183));
		Formvalor_cofins.setVisible(true);
		Formvalor_cofins.addMouseListener(this); 
		Formvalor_cofins.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_retido_ir = new JLabel("IRRF");
		lblvalor_retido_ir.setBounds(270, 10, 90, 20);
		tabpage3.add(lblvalor_retido_ir);
		Formvalor_retido_ir.setBounds(270, 30, 90, 20);
		tabpage3.add(Formvalor_retido_ir);
		lblvalor_retido_ir.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_retido_ir.setForeground(new Color(26,32,183));
		Formvalor_retido_ir.setVisible(true);
		Formvalor_retido_ir.addMouseListener(this); 
		Formvalor_retido_ir.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_csll = new JLabel("CSLL");
		lblvalor_csll.setBounds(390, 10, 90, 20);
		tabpage3.add(lblvalor_csll);
		Formvalor_csll.setBounds(390, 30, 90, 20);
		tabpage3.add(Formvalor_csll);
		lblvalor_csll.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_csll.setForeground(new Color(26,32,183));
		Formvalor_csll.setVisible(true);
		Formvalor_csll.addMouseListener(this); 
		Formvalor_csll.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_pis = new JLabel("PIS");
		lblvalor_pis.setBounds(20, 60, 90, 20);
		tabpage3.add(lblvalor_pis);
		Formvalor_pis.setBounds(20, 80, 90, 20);
		tabpage3.add(Formvalor_pis);
		lblvalor_pis.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_pis.setForeground(new Color(26,32,183));
		Formvalor_pis.setVisible(true);
		Formvalor_pis.addMouseListener(this); 
		Formvalor_pis.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_irrf = new JLabel("IRRF - lei 2");
		lblvalor_irrf.setBounds(150, 60, 90, 20);
		tabpage3.add(lblvalor_irrf);
		Formvalor_irrf.setBounds(150, 80, 90, 20);
		tabpage3.add(Formvalor_irrf);
		lblvalor_irrf.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_irrf.setForeground(new Color(26,32,183));
		Formvalor_irrf.setVisible(true);
		Formvalor_irrf.addMouseListener(this); 
		Formvalor_irrf.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblvalor_iss = new JLabel("ISS");
		lblvalor_iss.setBounds(270, 60, 90, 20);
		tabpage3.add(lblvalor_iss);
		Formvalor_iss.setBounds(270, 80, 90, 20);
		tabpage3.add(Formvalor_iss);
		lblvalor_iss.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblvalor_iss.setForeground(new Color(26,32,183));
		Formvalor_iss.setVisible(true);
		Formvalor_iss.addMouseListener(this); 
		Formvalor_iss.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	// Editing ISS or INSS recomputes the net value on focus loss, like the other retention fields.
                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		
		JLabel lblivalor_inss = new JLabel("INSS");
		lblivalor_inss.setBounds(390, 60, 90, 20);
		tabpage3.add(lblivalor_inss);
		Formivalor_inss.setBounds(390, 80, 90, 20);
		tabpage3.add(Formivalor_inss);
		lblivalor_inss.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblivalor_inss.setForeground(new Color(26,32,183));
		Formivalor_inss.setVisible(true);
		Formivalor_inss.addMouseListener(this); 
		Formivalor_inss.addFocusListener
        (
                new FocusAdapter()
                {
                	public void focusGained(FocusEvent e)
                	{
                	}

                	public void focusLost(FocusEvent e) 
                   	{
		                  setvalorLiquidoNota();
				     }
                }
        );
		 
		 
		 
		 
		 
		 // Model of the fifth tab: number, supplier, date text and BigDecimal total. The table is
		 // disabled like the product grid.
		 linhasFinan   = new Vector();
		 colunasFinan  = new Vector();
		 colunasFinan.add("N.Número");  
		 colunasFinan.add("Credor");
		 colunasFinan.add("Emissao ");  
		 colunasFinan.add("Total");
		
		 TableModelFinan  = new DefaultTableModel(linhasFinan, colunasFinan); 
		 jTable1Finan =new JTable( TableModelFinan );
		 jTable1Finan.setVisible(true);
		 jTable1Finan.getTableHeader().setReorderingAllowed( false );
		 jTable1Finan.getTableHeader().setResizingAllowed( false );
		 jTable1Finan.getTableHeader().setBackground( Color.LIGHT_GRAY );
		 jTable1Finan.setForeground(Color.black); 
		 jTable1Finan.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		 jTable1Finan.setFont(new Font("Dialog", Font.PLAIN, 11));
		 jTable1Finan.setGridColor( Color.lightGray );
		 jTable1Finan.setShowHorizontalLines(true);
		 jTable1Finan.setShowVerticalLines(true);
		 jTable1Finan.setEnabled(false);
		 jTable1Finan.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		 // Widths 90+320+80+70=560 exceed the 480-pixel view; column 3 uses CellRender_Moeda(2).
		 jTable1Finan.getColumnModel().getColumn(0).setPreferredWidth(90);
		 jTable1Finan.getColumnModel().getColumn(1).setPreferredWidth(320);
		 jTable1Finan.getColumnModel().getColumn(2).setPreferredWidth(80);
		 jTable1Finan.getColumnModel().getColumn(3).setPreferredWidth(70);
		 jTable1Finan.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
		 
		 jScrollFinan =  new JScrollPane(jTable1Finan);
		 jScrollFinan.setVisible(true);
		 jScrollFinan.setBounds(10, 5, 480, 110);
		 jScrollFinan.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		 jScrollFinan.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		 tabpage4.add(jScrollFinan);
		
		
		// The panel is shown before LimparImagem, which needs the models and the tab pane built
		// above. HabilitaFormConta440 then puts the form in new-record mode with focus on the key.
		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormConta440();
		Formempenho.requestFocus();
	}
	/**
	 * Net value equals Conta440.getvalor_bruto() minus the discount and the seven retention
	 * fields, with an empty field counting as zero. Example: gross 1000.00, discount 50.00, ISS
	 * 20.00 and the rest empty gives 930.00 in Formvalor_empenho. The gross comes from the buffer,
	 * so the result follows the last loaded record.
	 */
	public void setvalorLiquidoNota()
	{
		String Formnulo = "";
		BigDecimal TotalGeral     = new BigDecimal(0.0);
		BigDecimal TotalDesconto  = new BigDecimal(0.0);
		BigDecimal Retido_ir      = new BigDecimal(0.0);
		BigDecimal Valorclss      = new BigDecimal(0.0);
		BigDecimal Valorpis       = new BigDecimal(0.0);
		BigDecimal Valoriss       = new BigDecimal(0.0);
		BigDecimal Valorinss      = new BigDecimal(0.0);
		BigDecimal Valorcofins    = new BigDecimal(0.0);
		BigDecimal Valorirrf      = new BigDecimal(0.0);
		
		
		// A text length of 0 marks a field that LimparImagem left blank; getValor is called only
		// when some text is present.
		Formnulo = Formdesconto.getText() ;
		if (Formnulo.length() == 0)
		{
	            TotalDesconto = new BigDecimal(0.0);
		}
		else
		{
			    TotalDesconto = Formdesconto.getValor();
		}

		Formnulo = Formvalor_retido_ir.getText() ;
		if (Formnulo.length() == 0)
		{
            Retido_ir = new BigDecimal(0.0);
		}
		else
		{
			Retido_ir = Formvalor_retido_ir.getValor();
		}
		
		Formnulo = Formvalor_csll.getText() ;
		if (Formnulo.length() == 0)
		{
            Valorclss = new BigDecimal(0.0);
		}
		else
		{
		    Valorclss = Formvalor_csll.getValor();
		}
		
		Formnulo = Formvalor_pis.getText() ;
		if (Formnulo.length() == 0)
		{
            Valorpis = new BigDecimal(0.0);
		}
		else
		{
		    Valorpis = Formvalor_pis.getValor();
		}
		
		Formnulo = Formvalor_iss.getText() ;
		if (Formnulo.length() == 0)
		{
            Valoriss = new BigDecimal(0.0);
		}
		else
		{
		    Valoriss = Formvalor_iss.getValor();
		}
		
		Formnulo = Formivalor_inss.getText() ;
		if (Formnulo.length() == 0)
		{
            Valorinss = new BigDecimal(0.0);
		}
		else
		{
		    Valorinss = Formivalor_inss.getValor();
		}
		
		
		Formnulo = Formvalor_cofins.getText() ;
		if (Formnulo.length() == 0)
		{
            Valorcofins = new BigDecimal(0.0);
		}
		else
		{
		    Valorcofins = Formvalor_cofins.getValor();
		}
		
		Formnulo = Formvalor_irrf.getText() ;
		if (Formnulo.length() == 0)
		{
            Valorirrf = new BigDecimal(0.0);
		}
		else
		{
		    Valorirrf = Formvalor_irrf.getValor();
		}
		
		
		// Starts from the buffer's gross value, not from any screen field.
		TotalGeral = Conta440.getvalor_bruto();
		// Subtraction order does not change the result; each step subtracts one retention amount.
		TotalGeral = TotalGeral.subtract(TotalDesconto);
		TotalGeral = TotalGeral.subtract(Retido_ir);
		TotalGeral = TotalGeral.subtract(Valorclss);
		TotalGeral = TotalGeral.subtract(Valorpis);
		TotalGeral = TotalGeral.subtract(Valoriss);
		TotalGeral = TotalGeral.subtract(Valorinss);
		TotalGeral = TotalGeral.subtract(Valorcofins);
		TotalGeral = TotalGeral.subtract(Valorirrf);
		
		// Writes the result only to the screen; AtualizarTelaBuffer copies it into the buffer on
		// save.
		Formvalor_empenho.setValorObject(TotalGeral);
		
	} 	
	
	/**
	 * Shows the stored credito_tipo code as its display text, because TabelaDisplay with mode 1
	 * maps a code to its text. The combo is made editable only around setSelectedItem, because a
	 * non-editable JComboBox ignores a value that is missing from its list.
	 */
	public static void atualiza_combo_endereco(String valor)
	{
		String pega;
		// valor must not be null, since it is trimmed before the mapping.
		pega = Conta440.TabelaDisplay(valor.trim(), "credito_tipo",1);  
		Formtipo_credito.setEditable(true);
		Formtipo_credito.setSelectedItem(pega);
		Formtipo_credito.setEditable(false);
		
        
	}
	/**
	 * Reverse of atualiza_combo_endereco: mode 0 turns the selected display text back into the
	 * stored code. A selected item is required, since the String cast is trimmed at once.
	 */
	public static String inserir_banco_endereco()
	{   
		String pegar;
		pegar = (String) Formtipo_credito.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta440.TabelaDisplay(pegar, "credito_tipo",0);  
		pega = pega.trim();
		return pega;  
	}
	/**
	 * Same mapping as atualiza_combo_endereco, using licitacao_tipo on Formlicitacao.
	 */
	public static void atualiza_combo_licitacao(String valor)
	{
		String pega;
		pega = Conta440.TabelaDisplay(valor.trim(), "licitacao_tipo",1);  
		Formlicitacao.setEditable(true);
		Formlicitacao.setSelectedItem(pega);
		Formlicitacao.setEditable(false);
	}
	/**
	 * Stored licitacao_tipo code for the text selected in Formlicitacao.
	 */
	public static String inserir_banco_licitacao()
	{   
		String pegar;
		pegar = (String) Formlicitacao.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta440.TabelaDisplay(pegar, "licitacao_tipo",0);  
		pega = pega.trim();
		return pega;  
	}
	/**
	 * Selects the display text of a tipo_n code in Formtipo_ne.
	 */
	public static void atualiza_combo_tipo(String valor)
	{
		String pega;
		pega = Conta440.TabelaDisplay(valor.trim(), "tipo_n",1);  
		Formtipo_ne.setEditable(true);
		Formtipo_ne.setSelectedItem(pega);
		Formtipo_ne.setEditable(false);
		
	}
	/**
	 * Stored tipo_n code for the text selected in Formtipo_ne.
	 */
	public static String inserir_banco_tipo()
	{   
		String pegar;
		pegar = (String) Formtipo_ne.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta440.TabelaDisplay(pegar, "tipo_n",0);  
		pega = pega.trim();
		return pega;  
		
	}
	/**
	 * Selects the display text of a situacao_ne code in Formsituacao.
	 */
	public static void atualiza_combo_situacao(String valor)
	{
		String pega;
		pega = Conta440.TabelaDisplay(valor.trim(), "situacao_ne",1);  
		Formsituacao.setEditable(true);
		Formsituacao.setSelectedItem(pega);
		Formsituacao.setEditable(false);    
	}
	/**
	 * Stored situacao_ne code for the text selected in Formsituacao.
	 */
	public static String inserir_banco_situacao()
	{   
		String pegar;
		pegar = (String) Formsituacao.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta440.TabelaDisplay(pegar, "situacao_ne",0);  
		pega = pega.trim();
		return pega;  
	}
	
	/**
	 * Selects the display text of an fr code in Formf_recurso.
	 */
	public static void atualiza_combo_fr(String valor)
	{
		String pega;
		pega = Conta440.TabelaDisplay(valor.trim(), "fr",1);  
		Formf_recurso.setEditable(true);
		Formf_recurso.setSelectedItem(pega);
		Formf_recurso.setEditable(false);    
	}
	/**
	 * Stored fr code for the text selected in Formf_recurso.
	 */
	public static String inserir_banco_fr()
	{   
		String pegar;
		pegar = (String) Formf_recurso.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Conta440.TabelaDisplay(pegar, "fr",0);  
		pega = pega.trim();
		return pega;  
	}
	/**
	 * Copies the Sceemp buffer, filled by the last Enter, F7 or F8 lookup, into the unit name and
	 * code fields.
	 */
	void buscarEmpresaArquivo()
 	{
		Formrazaoempresa.setText(Sceemp.getrazao());
 		String str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcod_empresa.setText(str);
 	}
	/**
	 * Copies the Scecodfi buffer into the fiscal code and description fields after a key lookup.
	 */
	void buscarCodigoFiscalArquivo()
 	{
		Formnatureza1.setText(Scecodfi.getnatureza1());
 		String str = Integer.toString(Scecodfi.getcodigo_fiscal());
		Formoperacao_fiscal.setText(str);
 	}
	/**
	 * Copies the Scefor buffer into the supplier fields, rewriting the code as a plain integer.
	 */
	void buscarFornecedorArquivo()
 	{
		Formdescricaofornecedor.setText(Scefor.getrazao());
 		String str = Integer.toString(Scefor.getcodigo());
		Formfornecedor.setText(str);
 	}
	/**
	 * Copies the Conta101 buffer into the code and description fields after F7 or F8.
	 */
	private void buscarConta101Debito()
 	{
		Formdeb.setText(Conta101.getdescricao());
 		String str = Integer.toString(Conta101.getcodigo());
		Formcoddeb.setText(str);
 	}
	/**
	 * Draws the record held in the Conta440 buffer: every text, value, flag and retention field,
	 * then the Conta101 description through a second lookup, then the three grids. Callers run
	 * BuscarConta440 or a navigation call first, so the buffer already holds the wanted record.
	 */
	static void buscar()
	{  
		String str = "";
		// The key field gets the buffer's key as stored, which the formatted field then shows
		// through its mask.
		Formempenho.setText(Conta440.getnota_empenho());
		Formorigem_ne.setText(Conta440.getempenho());
		Formdata_emissao.setValue(Conta440.getdata_emissao());
		
		// Integer codes are shown through Integer.toString, so a code of 0 appears as 0 rather
		// than as blank.
		str = Integer.toString(Conta440.getfornecedor());
		Formfornecedor.setText(str);
		
		Formgrupo_finan.setText(Conta440.getgrupo_finan());
		Formprocesso.setText(Conta440.getprocesso());
		Formcontrato.setText(Conta440.getcontrato());
		str = Integer.toString(Conta440.getfuncao());
		Formfuncao.setText(str);
		
		str = Integer.toString(Conta440.getsubfuncao());
		Formsubfuncao.setText(str);
		
		str = Integer.toString(Conta440.getprojeto());
		Formprojeto.setText(str);
		
		str = Integer.toString(Conta440.getnossonumero());
		Formnossonumero.setText(str);
		
		// Amounts go through setValorObject, which takes the BigDecimal values returned by the
		// buffer getters.
		Formvl_empenho.setValorObject(Conta440.getvl_empenho());
		
		Formvl_suplemento.setValorObject(Conta440.getvl_suplemento());
		
		Formvl_anulado.setValorObject(Conta440.getvl_anulado());
		
		Formvl_anulado_pg.setValorObject(Conta440.getvl_anulado_pg());
		
		Formvl_pago.setValorObject(Conta440.getvl_pago());
		
		Formvalor_empenho.setValorObject(Conta440.getvalor_empenho());
		
		// The fiscal code field shows the record's item_despesa.
		str = Integer.toString(Conta440.getitem_despesa());
		Formoperacao_fiscal.setText(str);
		Formhistorico.setText(Conta440.gethistorico());
		str = Integer.toString(Conta440.getprograma());
		Formprograma.setText(str);
		Formrazaoempresa.setText(Conta440.getdescricaounidade());
		str = Integer.toString(Conta440.getunidade());
		Formcod_empresa.setText(str);
		Formnatureza1.setText(Conta440.getdescricaonatureza1());
		Formdescricaofornecedor.setText(Conta440.getdescricaofornecedor());
		str = Integer.toString(Conta440.getconta101());
		Formcoddeb.setText(str);
		// A code above 0 is looked up in Conta101 for its description; 0 or less clears Formdeb,
		// so a record with code 0 shows no description.
		int ContaDebito = Conta440.getconta101();
		if (ContaDebito > 0)
		{
			// This changes the shared static Conta101 buffer as a side effect of drawing the form.
			Conta101.setcodigo(ContaDebito);
			Conta101.BuscarConta101(1,"codigo");
			Formdeb.setText(Conta101.getdescricao());
		}
		else
		{
			Formdeb.setText("");
		}
		
		// gravado and the box always change together: S goes with checked, and any other value
		// gives N and unchecked.
		if (Conta440.gettransferido().equals("S"))
		{
			gravado = "S";
			Checkgravado.setSelected(true);
		}
		else
		{
			gravado = "N";
			Checkgravado.setSelected(false);
		}
		// Same pairing for the cancelled flag, read from getcancelada.
		if (Conta440.getcancelada().equals("S"))
		{
			Cancelada = "S";
			CheckCancelada.setSelected(true);
		}
		else
		{
			Cancelada = "N";
			CheckCancelada.setSelected(false);
		}
		
	
		// Retention amounts are drawn after the flags; setvalorLiquidoNota is not called here, so
		// the net value stays the stored one.
		Formvalor_irrf.setValorObject(Conta440.getvalor_irrf());
		
		Formvalor_csll.setValorObject(Conta440.getvalor_csll());
		
		Formvalor_pis.setValorObject(Conta440.getvalor_pis());
		
		Formvalor_cofins.setValorObject(Conta440.getvalor_cofins());
		
		Formvalor_iss.setValorObject(Conta440.getvalor_iss());
		
		Formivalor_inss.setValorObject(Conta440.getvalor_inss());
		
		Formvalor_retido_ir.setValorObject(Conta440.getvalor_retido_ir());
		
		
		Formdesconto.setValorObject(Conta440.getdesconto());
		
		// Runs last, once the buffer's key is final, because all three grid queries filter on
		// getnota_empenho.
		MontaRelacionamentoGrid();
		
	}
	/**
	 * Enables the transfer button and its focus request only while gettransferido is not S.
	 */
	void rotina()
	{
		
		
		String Transferido = Conta440.gettransferido();
		
		if (Transferido.equals("S"))
		{
			jButtonTransferencia.setEnabled(false);
			jButtonTransferencia.setRequestFocusEnabled(false);	
		}	
		else
		{
			jButtonTransferencia.setEnabled(true);
			jButtonTransferencia.setRequestFocusEnabled(true);
		}	

		
	}	
	/**
	 * Resets the buffer and the screen to new-record defaults: today's date, codes 1, amounts
	 * 0.00, blank retention fields, default combo texts, empty grids, the first tab and unchecked
	 * flags. It requires criarTelaConta440 to have built the models and the tab pane.
	 */
	void LimparImagem()
 	{
		// The buffer is cleared first, so the screen defaults are never mixed with a previous
		// record's values.
		Conta440.LimpaVariavelConta440();
	    Formempenho.setText("");
	    Formorigem_ne.setText("");
	    Formdata_emissao.setValue(Validacao.data_hoje_usuario);
	    Formfornecedor.setText("");
	    Formgrupo_finan.setText("");
	    Formrazaoempresa.setText("");
		Formoperacao_fiscal.setText("");
		Formnatureza1.setText("");
	    Formcoddeb.setText("");
	    Formdeb.setText("");
	    Formregistro.setText("");
	    Formprocesso.setText("");
	    Formcontrato.setText("");
		Formcod_empresa.setText("");

		// Classification codes default to 1, while the number field below defaults to blank.
		Formfuncao.setText("1");  
		Formsubfuncao.setText("1");  
		Formprojeto.setText("1");  
		Formprograma.setText("1");  
		Formnossonumero.setText("");  
        // Displayed amounts reset to the text 0.00, unlike the retention fields further down.
        Formvalor_empenho.setText("0.00"); 
		Formvl_empenho.setText("0.00"); 
		Formvl_suplemento.setText("0.00"); 
		Formvl_anulado.setText("0.00"); 
		Formvl_anulado_pg.setText("0.00"); 
		Formvl_pago.setText("0.00"); 
		Formoperacao_fiscal.setText("");
		Formnatureza1.setText("");
		Formhistorico.setText("");
		Formdescricao.setText("");
		Formdescricaofornecedor.setText("");
	    
		
		// Each default must match a list entry exactly: these combos are not editable, and
		// setSelectedItem leaves the selection unchanged for a value outside the list.
		Formlicitacao.setSelectedItem("Concorr\u00ean\u00e7ia");
		Formtipo_credito.setSelectedItem("Global");
		Formtipo_ne.setSelectedItem("Principal");
		Formsituacao.setSelectedItem("Pago pelo Próprio Órgão");
		Formf_recurso.setSelectedItem("Recursos Próprios");
		
		// All three grids are emptied, because no record is loaded after the clear.
		TableModelEstoque.setRowCount(0); 
		TableModel1.setRowCount(0); 
		TableModelFinan.setRowCount(0);
		
		// Returns to the first tab so the text area is visible for a new record.
		jTabbedPane1.getModel().setSelectedIndex(0);
		
		
		Checkgravado.setSelected(false);	
		gravado = "N";
		
		CheckCancelada.setSelected(false);	
		Cancelada = "N";
		
		
		// Retention fields are left blank rather than 0.00; setvalorLiquidoNota and
		// AtualizarTelaBuffer treat blank as zero.
		Formvalor_irrf.setText("");
		Formvalor_csll.setText("");
		Formvalor_pis.setText("");
		Formvalor_cofins.setText("");
		Formvalor_iss.setText("");
		Formivalor_inss.setText("");
		Formvalor_retido_ir.setText("");
		Formdesconto.setText("");
				
		Formempenho.requestFocus();
 	}
 	/**
 	 * Copies the screen into the buffer before a save: origin number, date, supplier, vl_empenho,
 	 * text, discount, the seven retention amounts and the net value. Blank amounts become zero,
 	 * and the key itself comes from the last CampointeiroChave call.
 	 */
 	private void AtualizarTelaBuffer()
	{
 		BigDecimal ValorBranco       = new BigDecimal(0.0);
 		String Formnulo         = "";
 		
 		// The origin-note buffer field is filled from Formorigem_ne.
 		Conta440.setempenho(Formorigem_ne.getText());
 		// The DateField value is cast to java.util.Date and passed to setdata_emissao with flag 0.
 		Conta440.setdata_emissao((Date) Formdata_emissao.getValue(),0 );
		
 		Formnulo = Formfornecedor.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setfornecedor(0);
 		}
 		else
 		{
 			// Integer.parseInt rejects non-digit text with NumberFormatException, which reaches
 			// the key or button handler that called this method.
 			int i = Integer.parseInt(Formfornecedor.getText());
 			Conta440.setfornecedor(i);

 		}
 		
 		// Formvl_empenho is read-only, so this writes back the value that buscar loaded.
 		Conta440.setvl_empenho(Formvl_empenho.getValor());
 		
 		Conta440.sethistorico(Formhistorico.getText());

 		Formnulo = Formdesconto.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setdesconto(ValorBranco);
 		}
 		else
 		{
 			Conta440.setdesconto(Formdesconto.getValor());
 		}
 		
 		Formnulo = Formvalor_retido_ir.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_retido_ir(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_retido_ir(Formvalor_retido_ir.getValor());
 		}
 		
 		Formnulo = Formvalor_csll.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_csll(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_csll(Formvalor_csll.getValor());
 		}
 		
 		Formnulo = Formvalor_pis.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_pis(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_pis(Formvalor_pis.getValor());
 		}
 		
 		Formnulo = Formvalor_iss.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_iss(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_iss(Formvalor_iss.getValor());
 		}
 		
 		Formnulo = Formivalor_inss.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_inss(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_inss(Formivalor_inss.getValor());
 		}
 		
 		Formnulo = Formvalor_cofins.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_cofins(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_cofins(Formvalor_cofins.getValor());
 		}
 		
 		Formnulo = Formvalor_irrf.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_irrf(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_irrf(Formvalor_irrf.getValor());
 		}
 		
 		// The net value is saved as shown, so the last setvalorLiquidoNota result or the loaded
 		// value is what gets stored.
 		Formnulo = Formvalor_empenho.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setvalor_empenho(ValorBranco);
 		}
 		else
 		{
 			Conta440.setvalor_empenho(Formvalor_empenho.getValor());
 		}
 		
 		
	}
 	/**
 	 * Edit state for a new or cleared record: the key, supplier, unit, codes and retention fields
 	 * are editable, while the derived amounts and classification codes are locked. The transfer
 	 * button is enabled and both check boxes are disabled.
 	 */
 	private void HabilitaFormConta440()
 	{
 		
 		Formempenho.setEditable(true);
 		Formorigem_ne.setEditable(false);
 		Formtipo_ne.setEditable(false);
 		Formlicitacao.setEditable(false);
 		Formtipo_credito.setEditable(false);
 		Formrazaoempresa.setEditable(true);
 		Formcoddeb.setEditable(true);
 		Formdeb.setEditable(true);
 		Formoperacao_fiscal.setEditable(true);
 		Formnatureza1.setEditable(true);
 		Formsituacao.setEditable(false);
 		Formfornecedor.setEditable(true);
 		Formdescricaofornecedor.setEditable(true);
 		Formgrupo_finan.setEditable(true);
 		Formregistro.setEditable(true);
 		Formprocesso.setEditable(true);
 		Formcontrato.setEditable(true);
 		Formcoddeb.setEditable(true);
 		Formcod_empresa.setEditable(true);
 		Formfuncao.setEditable(false);
 		Formsubfuncao.setEditable(false);
 		Formprojeto.setEditable(false);
 		Formprograma.setEditable(false);
 		Formnossonumero.setEditable(false);
 		Formf_recurso.setEditable(false);
 		Formvl_empenho.setEditable(false);
 		Formvl_suplemento.setEditable(false);
 		Formvl_anulado.setEditable(false);
 		Formvl_anulado_pg.setEditable(false);
 		Formvl_pago.setEditable(false);
 		Formvalor_empenho.setEditable(false);
 		Formoperacao_fiscal.setEditable(true);
 		Formnatureza1.setEditable(true);
 		Formhistorico.setEditable(true);
 		
 		jButtonTransferencia.setEnabled(true);
 		// Both check boxes stay disabled in every state; they are changed only through buscar and
 		// LimparImagem.
 		Checkgravado.setEnabled(false);
 		CheckCancelada.setEnabled(false);
 		
 		Formvalor_irrf.setEditable(true);
 		Formvalor_csll.setEditable(true);
 		Formvalor_pis.setEditable(true);
 		Formvalor_cofins.setEditable(true);
 		Formvalor_iss.setEditable(true);
 		Formivalor_inss.setEditable(true);
 		Formvalor_retido_ir.setEditable(true);
 		Formdesconto.setEditable(true);
 		Formempenho.requestFocus();
 	} 
 	
 	/**
 	 * Edit state after a record loads: the key and the looked-up codes are locked, while processo,
 	 * contrato and the text stay editable. The eight retention fields are editable only while the
 	 * record is not transferred; gettransferido returning S locks all eight.
 	 */
 	private void DesativaFormConta440()
 	{
 		Formempenho.setEditable(false);
 		Formorigem_ne.setEditable(false);
 		Formtipo_ne.setEditable(false);
 		Formrazaoempresa.setEditable(false);
 		Formdescricaofornecedor.setEditable(false);
 		Formsituacao.setEditable(false);
 		Formfornecedor.setEditable(false);
 		Formgrupo_finan.setEditable(true);
 		Formcoddeb.setEditable(false);
 		Formdeb.setEditable(false);
 		Formoperacao_fiscal.setEditable(false);
 		Formnatureza1.setEditable(false);
 		Formregistro.setEditable(true);
 		Formprocesso.setEditable(true);
 		Formcontrato.setEditable(true);
 		Formcod_empresa.setEditable(false);
 		Formf_recurso.setEditable(false);
 		Formoperacao_fiscal.setEditable(false);
 		Formnatureza1.setEditable(false);
 		Formhistorico.setEditable(true);
 		
 		// gettransferido must not return null, because equals is called on it.
 		String jaTransferido = Conta440.gettransferido();
 		if (jaTransferido.equals("S"))
 		{
 			Formvalor_irrf.setEditable(false);
 	 		Formvalor_csll.setEditable(false);
 	 		Formvalor_pis.setEditable(false);
 	 		Formvalor_cofins.setEditable(false);
 	 		Formvalor_iss.setEditable(false);
 	 		Formivalor_inss.setEditable(false);
 	 		Formvalor_retido_ir.setEditable(false);
 	 		Formdesconto.setEditable(false);	
 		}
 		else
 		{
 			Formvalor_irrf.setEditable(true);
 	 		Formvalor_csll.setEditable(true);
 	 		Formvalor_pis.setEditable(true);
 	 		Formvalor_cofins.setEditable(true);
 	 		Formvalor_iss.setEditable(true);
 	 		Formivalor_inss.setEditable(true);
 	 		Formvalor_retido_ir.setEditable(true);
 	 		Formdesconto.setEditable(true);	
 		}
 		
 	} 
 	/**
 	 * Always returns 0, so both save paths always go on to the include-or-alter choice.
 	 */
 	public int ValidarDD()
 	{
 		int retornoValidacao = 0; 
 		return retornoValidacao; 
 	} 
 	
 	/**
 	 * Parses Formcoddeb, looks the code up in Conta101 and shows its description on a hit. An
 	 * empty field raises NumberFormatException.
 	 */
 	private void CampointeiroChaveContaDebito()
 	{
 		int debito = Integer.parseInt(Formcoddeb.getText());
		Conta101.setcodigo(debito);
	    Conta101.BuscarConta101(1,"codigo");
	    int i = Conta101.getRetornoBancoConta101();
	    if (i == 1)
 	    {
 	    	Formdeb.setText(Conta101.getdescricao());
 	    	
 	    }
 	}	
 	/**
 	 * Sets the Conta101 key as the starting point for F7 and F8; an empty field becomes 0.
 	 */
 	private void CampointeiroChaveConta101()
 	{
 		String Formnulo = "";
 		Formnulo = Formcoddeb.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta101.setcodigo(0);
 		}
 		else
 		{
 			int i = Integer.parseInt(Formcoddeb.getText());
 			Conta101.setcodigo(i);
 		}
 	}	
 	
 	/**
 	 * Same rule as CampointeiroChaveConta101, for Scecodfi from the fiscal code field; empty gives
 	 * 0.
 	 */
 	void CampointeiroChaveOperacaoFiscal()
 	{
 		String Formnulo = "";
 		Formnulo = Formoperacao_fiscal.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Scecodfi.setcodigo_fiscal(0);
 		}
 		else
 		{
 			int i = Integer.parseInt(Formoperacao_fiscal.getText());
 			Scecodfi.setcodigo_fiscal(i);
 		}
 	}	
 	
 	/**
 	 * Same rule for Sceemp, read from the unit field.
 	 */
 	void CampointeiroChaveEmpresa()
 	{
 		String Formnulo = "";
 		Formnulo = Formcod_empresa.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Sceemp.setcodigo_empresa(0);
 		}
 		else
 		{
 			int i = Integer.parseInt(Formcod_empresa.getText());
 			Sceemp.setcodigo_empresa(i);
 		}
 	}	
 	/**
 	 * Loads the Conta000 row with codigo_contabil 1, whose company data the reports put into their
 	 * header parameters.
 	 */
 	private void CampointeiroChaveEmpresaMatriz()
 	{
 		    Conta000.setcodigo_contabil(1);
		    Conta000.BuscarConta000();
		    Conta000.getRetornoBancoConta000();
 	}	
 	/**
 	 * Supplier key for the focus lookup: empty gives 0, and non-digit text raises
 	 * NumberFormatException.
 	 */
 	void CampointeiroChaveFornecedor()
 	{
 		String Formnulo = "";
 		Formnulo = Formfornecedor.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Scefor.setcodigo(0);
 		}
 		else
 		{
 			int i = Integer.parseInt(Formfornecedor.getText());
 			Scefor.setcodigo(i);
 		}
 	}
 	
    /**
     * Copies the key field text unchanged, mask characters included, into the buffer; empty text
     * gives an empty key. It is static so the lookup frames and the focus handler can share it.
     */
    static void CampointeiroChave()
 	{
 		String Formnulo = "";
 		Formnulo = Formempenho.getText() ;
 		if (Formnulo.length() == 0)
 		{
 			Conta440.setnota_empenho("");
 			
 		}
 		else
 		{
 			Conta440.setnota_empenho(Formempenho.getText());
 		}
 	}
 	
 	  
    /**
     * Hands the loaded record to Scenota, reading the buffer rather than the screen. It sums IRRF,
     * PIS, COFINS, retido_ir and CSLL, stops with a message when the two faturado totals differ,
     * then makes one setMontaRegistroImposto call per positive group (that sum, ISS, INSS) before
     * IncluirScenotaFromConta440. Example: IRRF 10.00, PIS 6.50 and the rest zero gives one
     * combined call and none for ISS or INSS.
     */
    public void CriaNota()
	   {
 	    BigDecimal total_faturado   = new BigDecimal(0.0);
		BigDecimal total_afaturar   = new BigDecimal(0.0);
		BigDecimal irrf             = new BigDecimal(0.0);
		BigDecimal pis              = new BigDecimal(0.0);
		BigDecimal cofins           = new BigDecimal(0.0);
		BigDecimal lei2             = new BigDecimal(0.0);
		BigDecimal csll             = new BigDecimal(0.0);
		BigDecimal iss              = new BigDecimal(0.0);
		BigDecimal inss             = new BigDecimal(0.0);
		BigDecimal valorZero        = new BigDecimal(0.0);
		BigDecimal SomatoriaImpostos= new BigDecimal(0.0);
		
		
		
    	irrf = Conta440.getvalor_irrf();
    	pis  = Conta440.getvalor_pis();
    	cofins  =  Conta440.getvalor_cofins();
    	lei2   = Conta440.getvalor_retido_ir();
    	csll  = Conta440.getvalor_csll();
    	// These five amounts form the combined group; ISS and INSS are checked separately below.
    	SomatoriaImpostos = SomatoriaImpostos.add(irrf);
    	SomatoriaImpostos = SomatoriaImpostos.add(pis);
    	SomatoriaImpostos = SomatoriaImpostos.add(cofins);
    	SomatoriaImpostos = SomatoriaImpostos.add(lei2);
    	SomatoriaImpostos = SomatoriaImpostos.add(csll);
    	
    	
    	
    	
    	// ISS and INSS each get their own Scenota call when positive.
    	iss = Conta440.getvalor_iss();
    	inss = Conta440.getvalor_inss();
    	
    	// The local names cross over: total_faturado reads gettotal_faturado, and total_afaturar
    	// reads gettot_faturado.
    	total_faturado = Conta440.gettotal_faturado();
		total_afaturar = Conta440.gettot_faturado();
		
		
		
		// equals also compares scale, unlike the compareTo in criarTelaMovimento, so 500.0 and
		// 500.00 count as different here and stop the transfer.
		if (total_afaturar.equals(total_faturado) == false)
		{ 
			JOptionPane.showMessageDialog(null, "Total Nota não é igual ao Valor Duplicata", "Operador", JOptionPane.ERROR_MESSAGE);	
			return;
		}
    	
    	Conta440.getnota_empenho();
		
		// Scenota is cleared and given the record's unit before any setMontaRegistro call.
		Scenota.LimparVariavelScenota();
		
		Scenota.setcod_empresa(Conta440.getunidade());
		
		
		
		
		// BigDecimal.compareTo returns -1, 0 or 1, so 1 means strictly above zero; a zero or
		// negative total skips the call.
		if (SomatoriaImpostos.compareTo(valorZero) == 1)
		{
			String observacao = "";
			// The text joins the trimmed getnota_fornecedor with the key, so nota_fornecedor must
			// not be null.
			observacao = "PGTO. REF. AS RETENÇÕES NOTA FISCAL " + Conta440.getnota_fornecedor().trim() + " NOTA EMPENHO " +  Conta440.getnota_empenho();
			
			Scenota.setMontaRegistroImpostoIRRF(Conta440.getnota_empenho(),observacao);
		}	

		// ISS above zero gets its own call with an ISS-specific text.
		if (iss.compareTo(valorZero) == 1)
		{
			String observacao = "";
			observacao = "PGTO REF ISS RETIDO NOTA FISCAL " + Conta440.getnota_fornecedor().trim() + " NOTA EMPENHO "   +  Conta440.getnota_empenho();
			Scenota.setMontaRegistroImpostoISS(Conta440.getnota_empenho(),observacao);
		}	
		// INSS above zero gets its own call with an INSS-specific text.
		if (inss.compareTo(valorZero) == 1)
		{
			String observacao = "";
			observacao = "PGTO REF INSS RETIDO NA FONTE NOTA FISCAL " + Conta440.getnota_fornecedor().trim() + " NOTA EMPENHO "  +  Conta440.getnota_empenho();
			Scenota.setMontaRegistroImpostoINSS(Conta440.getnota_empenho(),observacao);
		}	
		
		
	    // Conta443 is asked whether rows exist for this key: 0 maps to nao and any other value to
	    // sim.
	    Conta443.setnota_empenho(Conta440.getnota_empenho());
	    Conta443.VerificaExisteConta443();
	    int existeConta443 = Conta443.getRetornoBancoConta443();
	    
	    String existe_estoque="nao";
	    if (existeConta443 == 0)
	    {
	    	existe_estoque="nao";
	    }
	    else
	    {
	    	existe_estoque="sim";	
	    }
		    
		// Runs whether or not any retention call was made, provided the totals matched.
		Scenota.IncluirScenotaFromConta440(Conta440.getnota_empenho(),existe_estoque);
		 
	} 
    
		/**
		 * Clears and refills the due-date, product and fifth-tab grids for the buffer's key; each
		 * loader also clears its own model first.
		 */
		static void MontaRelacionamentoGrid()
		{
			TableModel1.setRowCount(0); 
			TableModelEstoque.setRowCount(0); 
			TableModelFinan.setRowCount(0);
			MontagridSceDupli(Conta440.getnota_empenho());
			MontagridProdutos(Conta440.getnota_empenho());
			MontagridFinan(Conta440.getnota_empenho());
			
			
		}
		
		/**
		 * Fills the product grid from conta443 joined to scemat for one key, bound as a
		 * PreparedStatement parameter; the inner join leaves out products that have no scemat row.
		 */
		public static void MontagridProdutos(String nota_empenho)
		{
			TableModelEstoque.setRowCount(0); 
			Connection con = Conexao.obterConexao();
		    String q = "";
		    q += " select conta443.cod_produto, scemat.desc_01 ,";
		    q += " conta443.quantidade ,conta443.valor_unitario, conta443.valor ";
		   	q += " from conta443";
		    q += " INNER JOIN scemat ON  scemat.cod_produto = conta443.cod_produto";
		    q += " where nota_empenho=?";
		    
		    try 
		    {
		    	PreparedStatement st = con.prepareStatement(q);
		    	// The key is bound as a parameter, so its text reaches the database unchanged.
		    	st.setString(1, nota_empenho);
				ResultSet rs = st.executeQuery();
				while(rs.next())
				{
	                Vector linhagrid1 = new Vector();
	                linhagrid1.addElement( rs.getString(1).trim() );      
	                linhagrid1.addElement( rs.getString(2).trim());
	                // Quantity, unit price and total stay BigDecimal, so the column renderers can
	                // format them.
	                linhagrid1.addElement( rs.getBigDecimal(3)); 
	                linhagrid1.addElement( rs.getBigDecimal(4)); 
	                linhagrid1.addElement( rs.getBigDecimal(5)); 
	                
	                TableModelEstoque.addRow(linhagrid1);
		
	   } 
		  TableModelEstoque.fireTableDataChanged();	 
		  st.close();
	      con.close();
		  rs.close();
		} 
		catch(SQLException e5)
		{
		     JOptionPane.showMessageDialog(null, "Conta443 - erro 5, falha na conexão ! \n" +e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
		catch (Exception e6) 
		{
		     JOptionPane.showMessageDialog(null, "conta443 - erro 6, falha na conexão ! \n" +e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    	
    }
	/**
	 * Fills the fifth-tab grid from scenota rows for the key, joined to scefor through
	 * scenota.agencia.
	 */
	public static void MontagridFinan(String nota_empenho)
	{
		TableModelFinan.setRowCount(0); 
		Connection con = Conexao.obterConexao();
	    String q = "";
	    
	    q += " select os_numero, razao  ,  data_emissao ,  valor_bruto ";
	   	q += " from scenota";
	    // The inner join leaves out scenota rows whose agencia has no scefor match.
	    q += " inner join scefor on scenota.agencia = scefor.codigo";
	    q += " where nota_empenho=?";
	    
	    try 
	    {
	    	PreparedStatement st = con.prepareStatement(q);
	    	st.setString(1, nota_empenho);
			ResultSet rs = st.executeQuery();
			while(rs.next())
			{
                Vector linhagrid1 = new Vector();
                // The number is kept as an int and the date as text formatted by
                // Validacao.formato_usuario_data.
                linhagrid1.addElement( rs.getInt(1)); 
                linhagrid1.addElement( rs.getString(2).trim()); 
                linhagrid1.addElement( Validacao.formato_usuario_data.format(rs.getDate(3)));
                linhagrid1.addElement( rs.getBigDecimal(4)); 
                TableModelFinan.addRow(linhagrid1);
	
   } 
	  TableModelFinan.fireTableDataChanged();	 
	  st.close();
      con.close();
	  rs.close();
	} 
	catch(SQLException e5)
	{
	     JOptionPane.showMessageDialog(null, "Conta443 - erro 5, falha na conexão ! \n" +e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} 
	catch (Exception e6) 
	{
	     JOptionPane.showMessageDialog(null, "conta443 - erro 6, falha na conexão ! \n" +e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}    	
	}
	/**
	 * Fills the due-date grid from conta441 rows for the key, matched to scebanco and ordered by
	 * parcela.
	 */
	public static void MontagridSceDupli(String nota_empenho)
	{
		TableModel1.setRowCount(0); 
		Connection con = Conexao.obterConexao();
	    String q = "";
	    
	    q += " Select  ";
	   	q += " scebanco.descricao,";
	   	q += " data_vencimento,";
	    q += " valor_titulo";
	    q += " from  conta441 ,scebanco  ";
	    q += " where nota_empenho=?";
	    // Rows whose banco has no scebanco codigo_contabil match do not appear.
	    q += " and conta441.banco = scebanco.codigo_contabil ";
	    q += " order by conta441.parcela ";
	    
	    try 
	    {
	    	PreparedStatement st = con.prepareStatement(q);
	    	st.setString(1, nota_empenho);
			ResultSet rs = st.executeQuery();
			while(rs.next())
			{
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement( rs.getString(1).trim()); 
                linhagrid1.addElement( Validacao.formato_usuario_data.format(rs.getDate(2)));
                linhagrid1.addElement( rs.getBigDecimal(3)); 
                TableModel1.addRow(linhagrid1);
	
   } 
	  TableModel1.fireTableDataChanged();	 
	  st.close();
      con.close();
	  rs.close();
	} 
	catch(SQLException e5)
	{
	     JOptionPane.showMessageDialog(null, "Conta441 - erro 5, falha na conexão ! \n" +e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	} 
	catch (Exception e6) 
	{
	     JOptionPane.showMessageDialog(null, "conta441 - erro 6, falha na conexão ! \n" +e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}    	
	}
	 /**
	  * Fills and shows the JFIN90331 report for one key. Header parameters come from the Conta000
	  * row 1, and the data from one query joining the record to conta400 and its code tables. rs13
	  * and the Conexao connection are closed only after the viewer opens.
	  */
	 void InicializacaoRelatorio(String nota_empenho)
		{
			String cgc1 = "";
		    String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 =  "";
			String bairro1 = "" ;
			String uf1 = "";
			String mes = "";
		    String nome = "";
		    
		    
		    
		    this.CampointeiroChaveEmpresaMatriz(); //busca empresa matriz padrão
			cgc1 = Conta000.getcgc().trim();
		    razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 =  Conta000.getcep().trim();
			bairro1 = "" ;
			uf1 = Conta000.getuf().trim();
			
		    // The logo URL is passed to the report as text in CAMINHO_IMAGEM, so a missing
		    // resource makes toString fail.
		    URL webimagem = this.getClass().getResource("/imagem/logo44.png"); 
		    String query = "";
		    query += " Select  conta440.empenho,origem_ne, ";
		    // CASE maps stored codes to labels for the report; a code with no WHEN branch yields
		    // NULL.
		    query += "  CASE tipo_ne  WHEN '01'  THEN 'Ordinário' ";
		    query += "                WHEN '02'  THEN 'Estimativo' ";
		    query += "                WHEN '03'  THEN 'Global' ";
		    query += "   END   as tipo_ne, ";
		    query += "  CASE licitacao WHEN '01'  THEN 'Concorrência'  ";
		    query += "                 WHEN '02'  THEN 'Tomada de Preços' ";
		    query += "                 WHEN '03'  THEN 'Convite' ";
		    query += "                 WHEN '04'  THEN 'Pregão' ";
		    query += "                 WHEN '05'  THEN 'Concurso' ";
		    query += "                 WHEN '06'  THEN 'Leilão' ";
		    query += "                 WHEN '07'  THEN 'Suprimento de Fundos'  ";
		    query += "                 WHEN '08'  THEN 'Dispensa de Licitação'";
		    query += " END   as licitacao, ";
		    query += " CASE tipo_credito  WHEN '01'  THEN 'Ordinário'  ";
		    query += "                    WHEN '02'  THEN 'Estimativa' ";
		    query += "                    WHEN '03'  THEN 'Global' ";
		    query += " END   as tipo_credito, ";
		    query += " CASE situacao  WHEN '01'  THEN 'Pago pelo Próprio Órgão' ";
		    query += "                WHEN '02'  THEN 'Em Andamento' ";
		    query += " END   as situacao, ";
		    query += " scefor.razao as fornecedor ,scefor.cidade  ,scefor.uf, quantidade_notas as ibge,  ";
		    query += " conta101,conta400.unidade,  ";
		    query += " CASE f_recurso  WHEN '01'  THEN 'Recursos Próprios' ";
		    query += "           WHEN '02'  THEN 'Em Andamento' ";
		    query += " END   as f_recurso, ";
		    // Column aliases reuse the report's field names: vl_suplemento carries the sum of PIS,
		    // COFINS, IRRF, CSLL and retido_ir, vl_anulado carries the ISS, and vl_anulado_pg the
		    // INSS.
		    query += " valor_bruto as vl_empenho,(valor_pis + valor_cofins + valor_irrf + valor_csll + valor_retido_ir ) as vl_suplemento, valor_iss as vl_anulado,  valor_inss as vl_anulado_pg, reserva, ";
		    query += " responsavel,exercicio, (conta400.historico || conta440.historico) as historico , sceemp.razao,   ";
		    query += " scefor.razao ,vl_pago, conta400.data_emissao, ";
		    query += " ( item_despesa || ' - '  ||    scecodfi.natureza1) as despesa , ";
		    query += "  scefor.endereco ,scefor.cep , conta000.contador , conta400.historico as extenso, ";
		    query += "  scefor.cgc_cpf , scefor.inscricao  ,";
		    query += " ( conta400.conta101 || ' - '  ||    conta400.conta101descricao) as planocontas , ";
		    query += "    conta400.conta101classificacao  , nota_empenho , conta440.data_emissao as data_autorizacao ,";
		    query += "    conta440.valor_empenho , conta440.desconto ";
		    
		    
		    // conta000 is cross-joined and limited to codigo_contabil 1, so each matching record
		    // yields one row with its contador column.
		    query += "  from  conta000, Conta440   ";
		    query += "  INNER JOIN conta400 ON  conta400.empenho = conta440.empenho";
		    query += "  INNER JOIN sceemp   ON  sceemp.codigo_empresa = conta400.unidade ";
		    query += "  INNER JOIN conta402 ON  conta402.codigo = conta400.funcao   ";
		    query += "  INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao   ";
		    query += "  INNER JOIN conta404 ON  conta404.codigo = conta400.projeto   ";
		    query += "  INNER JOIN conta405 ON  conta405.codigo = conta400.natureza  ";
		    query += "  INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
		    query += "  INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor  ";
		    query += "  INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
		    // aspas simples duplicadas para não quebrar o literal SQL
		    query += "  where conta440.nota_empenho='"+(nota_empenho == null ? null : nota_empenho.replace("'", "''"))+"'"; 
		    query += "  and conta000.codigo_contabil = '1'\t ";
		    
		    // execSQL receives the finished text. A null key was concatenated as null, so the
		    // where clause then compares with the string null.
		    ResultSet rs13 = sysweb.Conexao.execSQL(query);
		     
		    // JRResultSetDataSource reads rows from rs13 while the report fills, so rs13 must stay
		    // open until fillReport returns.
		    JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		    String arquivo13 = "relatorios/JFIN90331.jasper";
		    // The compiled report is read from the classpath. A missing file leaves is13 null, and
		    // the resulting fill failure appears as a dialog.
		    InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		    
		    String usuario1 = ""; 
		    // Raw HashMap of report parameters; USUARIO and BAIRRO are always passed as empty text
		    // here.
		    HashMap parametros13 = new HashMap();
			parametros13.put("USUARIO", usuario1);
			parametros13.put("CGC", cgc1);
		    parametros13.put("RAZAO", razao1);
			parametros13.put("ENDERECO", endereco1);
			parametros13.put("CIDADE", cidade1);
			parametros13.put("CEP", cep1);
			parametros13.put("BAIRRO", bairro1);
			parametros13.put("UF", uf1);
			parametros13.put("CAMINHO_IMAGEM", webimagem.toString());
			
			
			
			JasperPrint jasperPrint13 = null;
			
			
			try
			{
				jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
			}
			catch(JRException  e1)
			{
			     JOptionPane.showMessageDialog(null, "JFinan901 - Erro 1 ! \n" +e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} 
			catch (Exception e2) 
			{
			     JOptionPane.showMessageDialog(null, "JFinan901 - Erro 2 ! \n" +e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}	
			// The false argument keeps the viewer from exiting the application when it is closed.
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
			jrviewer13.setVisible(true);	
			
		    	
		    	// Closing comes after the fill and the viewer construction, because the fill reads
		    	// the result set.
		    	try {
						rs13.close();
						sysweb.Conexao.encerra();
					}catch (SQLException e) {
						e.printStackTrace();
					}	
		    	
		}	
	 
	 /**
	  * Same as InicializacaoRelatorio, for JFIN90332 with other value columns and a subreport.
	  * SUBREPORT_DIR receives the full URL of the compiled subreport file, and REPORT_CONNECTION
	  * an open connection for the subreport's own queries, which is closed after the viewer opens.
	  */
	 void InicializacaoRelatorioComProdutos(String nota_empenho)
		{
			String cgc1 = "";
		    String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 =  "";
			String bairro1 = "" ;
			String uf1 = "";
			String mes = "";
		    String nome = "";
		    
		    
		    
		    this.CampointeiroChaveEmpresaMatriz(); //busca empresa matriz padrão
			cgc1 = Conta000.getcgc().trim();
		    razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 =  Conta000.getcep().trim();
			bairro1 = "" ;
			uf1 = Conta000.getuf().trim();
			
		    URL webimagem  = this.getClass().getResource("/imagem/logo44.png"); 
		    // Resolved from the classpath root; like the logo, a missing subreport file makes
		    // toString fail when parameters are built.
		    URL webrelato1 = this.getClass().getResource("/relatorios/JFIN90332_subreport0.jasper");

		    
		    String query = "";
		    query += " Select  conta440.empenho,origem_ne, ";
		    query += "  CASE tipo_ne  WHEN '01'  THEN 'Ordinário' ";
		    query += "                WHEN '02'  THEN 'Estimativo' ";
		    query += "                WHEN '03'  THEN 'Global' ";
		    query += "   END   as tipo_ne, ";
		    query += "  CASE licitacao WHEN '01'  THEN 'Concorrência'  ";
		    query += "                 WHEN '02'  THEN 'Tomada de Preços' ";
		    query += "                 WHEN '03'  THEN 'Convite' ";
		    query += "                 WHEN '04'  THEN 'Pregão' ";
		    query += "                 WHEN '05'  THEN 'Concurso' ";
		    query += "                 WHEN '06'  THEN 'Leilão' ";
		    query += "                 WHEN '07'  THEN 'Suprimento de Fundos'  ";
		    query += "                 WHEN '08'  THEN 'Dispensa de Licitação'";
		    query += " END   as licitacao, ";
		    query += " CASE tipo_credito  WHEN '01'  THEN 'Ordinário'  ";
		    query += "                    WHEN '02'  THEN 'Estimativa' ";
		    query += "                    WHEN '03'  THEN 'Global' ";
		    query += " END   as tipo_credito, ";
		    query += " CASE situacao  WHEN '01'  THEN 'Pago pelo Próprio Órgão' ";
		    query += "                WHEN '02'  THEN 'Em Andamento' ";
		    query += " END   as situacao, ";
		    query += " scefor.razao as fornecedor ,scefor.cidade  ,scefor.uf, quantidade_notas as ibge,  ";
		    query += " conta101,conta400.unidade,  ";
		    query += " CASE f_recurso  WHEN '01'  THEN 'Recursos Próprios' ";
		    query += "           WHEN '02'  THEN 'Em Andamento' ";
		    query += " END   as f_recurso, ";
		    query += " vl_empenho,vl_suplemento,vl_anulado,vl_anulado_pg,reserva, ";
		    query += " responsavel,exercicio, (conta400.historico || conta440.historico) as historico , sceemp.razao,   ";
		    query += " scefor.razao ,vl_pago, conta400.data_emissao, ";
		    query += " ( item_despesa || ' - '  ||    scecodfi.natureza1) as despesa , ";
		    query += "  scefor.endereco ,scefor.cep , conta000.contador , conta400.historico as extenso, ";
		    query += "  scefor.cgc_cpf , scefor.inscricao  ,";
		    query += " ( conta400.conta101 || ' - '  ||    conta400.conta101descricao) as planocontas , ";
		    query += "    conta400.conta101classificacao  , nota_empenho , conta440.data_emissao as data_autorizacao ,";
		    // Here valor_bruto is aliased as valor_empenho and the stored valor_empenho becomes
		    // valor_liquido, alongside iss, inss and the five-tax sum named imposto.
		    query += "  conta440.valor_bruto as valor_empenho,  ";
		    query += "  conta440.desconto,  ";
		    query += "  valor_iss as iss,  valor_inss as inss, ";
		    query += "  (valor_pis + valor_cofins + valor_irrf + valor_csll + valor_retido_ir ) as imposto,  ";
		    query += "  conta440.valor_empenho as valor_liquido ";
		    
		    query += "  from  conta000, Conta440   ";
		    query += "  INNER JOIN conta400 ON  conta400.empenho = conta440.empenho";
		    query += "  INNER JOIN sceemp   ON  sceemp.codigo_empresa = conta400.unidade ";
		    query += "  INNER JOIN conta402 ON  conta402.codigo = conta400.funcao   ";
		    query += "  INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao   ";
		    query += "  INNER JOIN conta404 ON  conta404.codigo = conta400.projeto   ";
		    query += "  INNER JOIN conta405 ON  conta405.codigo = conta400.natureza  ";
		    query += "  INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
		    query += "  INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor  ";
		    query += "  INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
		    // aspas simples duplicadas para não quebrar o literal SQL
		    query += "  where conta440.nota_empenho='"+(nota_empenho == null ? null : nota_empenho.replace("'", "''"))+"'"; 
		    query += "  and conta000.codigo_contabil = '1'\t ";
		    
		    
		    
		    // A separate connection from obterConexao, used only by the subreport through
		    // REPORT_CONNECTION.
		    Connection con1 = Conexao.obterConexao();
		    ResultSet rs13 =sysweb.Conexao.execSQL(query);
		     
		    JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		    String arquivo13 = "relatorios/JFIN90332.jasper";
		    InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);
		    
		    String usuario1 = ""; 
		    HashMap parametros13 = new HashMap();
			parametros13.put("USUARIO", usuario1);
			parametros13.put("CGC", cgc1);
		    parametros13.put("RAZAO", razao1);
			parametros13.put("ENDERECO", endereco1);
			parametros13.put("CIDADE", cidade1);
			parametros13.put("CEP", cep1);
			parametros13.put("BAIRRO", bairro1);
			parametros13.put("UF", uf1);
			parametros13.put("CAMINHO_IMAGEM", webimagem.toString());
			// The subreport location is passed as the URL text of the file itself.
			parametros13.put("SUBREPORT_DIR", webrelato1.toString());
			parametros13.put("REPORT_CONNECTION", con1);
			
			
			JasperPrint jasperPrint13 = null;
			
			
			try
			{
				jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
			}
			catch(JRException  e1)
			{
			     JOptionPane.showMessageDialog(null, "JFinan901 - Erro 1 ! \n" +e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} 
			catch (Exception e2) 
			{
			     JOptionPane.showMessageDialog(null, "JFinan901 - Erro 2 ! \n" +e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}	
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
			jrviewer13.setVisible(true);
			
			try 
			{
				// The subreport connection is closed first, then the main result set and the
				// Conexao connection.
				con1.close();
				rs13.close();
				sysweb.Conexao.encerra();
			}	     	
			catch(SQLException e3)
			{
		    	e3.printStackTrace();
		    }
			    	
		}
	/**
	 * Dispatches on the key code: F2 saves, F5 clears, F6 refuses deletion, F3 and F9 jump to the
	 * first and last record, and F7, F8 and Enter act according to the source component's name.
	 * The ifs run in sequence, but a key code matches at most one of them.
	 */
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) 
		{
			// The screen is copied into the buffer, while the found flag still comes from the last
			// lookup: 0 means include and 1 means alter.
			AtualizarTelaBuffer();
			int Keysave   = ValidarDD();
			if (Keysave == 0)
			{ 	int i = Conta440.getRetornoBancoConta440();
				if (i == 0)
				{
                
					Object[] options = { "Sim", "Não" };
			    	int fecha = 0;
					// showOptionDialog returns 0 for Sim, 1 for Não and -1 when the dialog is
					// closed; only 0 writes.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
					if (fecha ==  0)
					{ 
						AtualizarTelaBuffer();
						// The key stored is whatever CampointeiroChave last copied from
						// Formempenho, on focus loss, Enter or a lookup, because
						// AtualizarTelaBuffer does not touch the key.
						Conta440.IncluirConta440(0);
	             	}
		    	}
		    	else
		    	{ Object[] options = { "Sim", "Não" };
		    	  int fecha = 0;
		    	  fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
		    	  if (fecha ==  0)
		    	  { 
		    		AtualizarTelaBuffer();
		            Conta440.AlterarConta440(0);
		    	  }
		    	}	
			}	
		}
	      
		// F5 clears everything and returns to new-record mode, just as the clear button does.
		if (tecla == KeyEvent.VK_F5) 
		{
			 LimparImagem();  
			 HabilitaFormConta440();
	    }
		// Deletion is refused with a message; no record is removed from this form.
		if (tecla == KeyEvent.VK_F6) 
		{
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F7) 
	    {
			// Only registered components send these events, so the cast holds; the component's
			// name picks which buffer moves.
			Component c = (Component)e.getSource();   
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals("codigoempresa"))  
			{ 
				CampointeiroChaveEmpresa();
			    Sceemp.BuscarMenorSceemp();
			    buscarEmpresaArquivo(); 
			}
			       
			if (nomeobjecto.equals("codigo_conta101"))  
			{ 
				CampointeiroChaveConta101();
				Conta101.BuscarMenorConta101(0,"codigo");
				buscarConta101Debito();
			}	
	        
			if (nomeobjecto.equals("operacaofiscal"))  
			{ 
				CampointeiroChaveOperacaoFiscal();
			    Scecodfi.BuscarMenorScecodfi(0, "E",1,"orcamento");
			    buscarCodigoFiscalArquivo(); 
			}
			
			// F7 on the key field steps back from the typed key, then draws the result and locks
			// the form.
			if (nomeobjecto.equals("empenho_numero"))  
			{ 
				CampointeiroChave();
				Conta440.BuscarMenorConta440(0);
				buscar();
				DesativaFormConta440();
			}
	      
	    }
	    if (tecla == KeyEvent.VK_F8) 
	    {
	    	Component c = (Component)e.getSource();   
	    	String nomeobjecto = c.getName();
		        
	        if (nomeobjecto.equals("codigo_conta101"))  
	        { 
	        	CampointeiroChaveConta101();
	        	Conta101.BuscarMaiorConta101(0,"codigo");
	        	buscarConta101Debito();
	        }	
		       
	        
	        if (nomeobjecto.equals("codigoempresa"))  
			{ 
				CampointeiroChaveEmpresa();
			    Sceemp.BuscarMaiorSceemp();
			    buscarEmpresaArquivo(); 
			}
			
	        if (nomeobjecto.equals("operacaofiscal"))  
			{ 
				CampointeiroChaveOperacaoFiscal();
			    Scecodfi.BuscarMaiorScecodfi(0, "E",1,"orcamento");
			    buscarCodigoFiscalArquivo(); 
			}
	        
	        if (nomeobjecto.equals("empenho_numero"))  
			{ 
				CampointeiroChave();
				Conta440.BuscarMaiorConta440(0);
				// When no next record exists, the flag is not 1 and the form is cleared for a new
				// record instead.
				int RetornoMaior = Conta440.getRetornoBancoConta440();
				if (RetornoMaior == 1)
				{
					buscar();
					DesativaFormConta440();
				}
				else
				{
					LimparImagem(); 
					HabilitaFormConta440();
				}	
			}
		        		        
		}
		if (tecla == KeyEvent.VK_F9) 
		{
			// F9 and F3 ignore which field has focus and jump straight to the last or first
			// record.
			Conta440.FimarquivoConta440(0);
			buscar();
			DesativaFormConta440();
	   }
		if (tecla == KeyEvent.VK_F3) 
		{
			Conta440.InicioarquivoConta440(0);
			buscar(); 
			DesativaFormConta440();
	    }
		// Enter looks up exactly one code. Unlike F7 and F8, it draws only on a hit (flag 1), and
		// it has no branch for the Conta101 field.
		if (tecla == KeyEvent.VK_ENTER) 
	    {
			Component c = (Component)e.getSource();   
			String nomeobjecto = c.getName();
			
			if (nomeobjecto.equals("codigoempresa"))  
			{ 
				CampointeiroChaveEmpresa();
			    Sceemp.BuscarSceemp();
			    int i = Sceemp.getRetornoBancoSceemp();
			    if (i == 1)
			    {
			       buscarEmpresaArquivo(); 
			    }
			}		       
			
			if (nomeobjecto.equals("operacaofiscal"))  
			{ 
				CampointeiroChaveOperacaoFiscal();
			    Scecodfi.BuscarScecodfi(1);
			    int i = Scecodfi.getRetornoBancoScecodfi();
			    if (i == 1)
			    {
			       buscarCodigoFiscalArquivo(); 
			    }
			}
			
			if (nomeobjecto.equals("empenho_numero"))  
			{ 
				CampointeiroChave();
			     Conta440.BuscarConta440(0);
			    int i = Conta440.getRetornoBancoConta440();
			    if (i == 1)
			    {
				      buscar();
				      DesativaFormConta440();
			    }
			}	
	      }
	   
	   }
	   /**
	    * Routes button clicks by the identity of the source; each button matches exactly one
	    * branch.
	    */
	   public void actionPerformed(ActionEvent e) 
	   {    
		   Object o                       =  e.getSource();
		   
		   if (o == jButtonNotaEmpenho)
		   { 
			  criarTelaMovimento();
	        }	
		   
		   if (o == jButtonProdutos)
		   { 
			  criarTelaMovimentoProdutos();
	        }	
		   
		   
		   if (o == jButtonEmpresasBalancete)
		   { 
	       
			   // showOptionDialog gives 0 for Sim; any other answer, closing the dialog included,
			   // shows the cancelled message.
			   Object[] options = { "Sim", "Não" };
		    	int fecha = 0;
		    	fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
		    	if (fecha ==  0)
		    	{ 
		    	  InicializacaoRelatorioComProdutos(Conta440.getnota_empenho());
		    	}  
		    	else
		    	{
		    	   JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);	
				   
		    	}
		     }	
		   if (o == jButtonOrdemPagamento)
		   { 
	       
			   Object[] options = { "Sim", "Não" };
		    	int fecha = 0;
		    	fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
		    	if (fecha ==  0)
		    	{ 
		    		
		    	  InicializacaoRelatorio(Conta440.getnota_empenho());
		    	  
		    	}  
		    	else
		    	{
		    	   JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);	
				   
		    	}
		     }	
		   
		   
		   
		   // The transfer runs only when gettransferido is exactly N. It keeps the key, runs
		   // CriaNota, clears the screen and the buffer, restores the key and reloads the record
		   // so the form shows the stored state, then disables the button.
		   if (o == jButtonTransferencia)
		   { 
	       
			   Object[] options = { "Sim", "Não" };
		    	int fecha = 0;
		    	fecha = JOptionPane.showOptionDialog(null, "Confirma Transferência ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
		    	if (fecha ==  0)
		    	{ 
		    		String Transferido = Conta440.gettransferido();
		    		if (Transferido.equals("N")) 
		    		{
		    			// The key is saved before LimparImagem, which clears the buffer that holds
		    			// it.
		    			String guardaNotaEmpenho = Conta440.getnota_empenho(); 
		    			CriaNota();
		    			LimparImagem(); 
		    			Conta440.LimpaVariavelConta440();
		    			// Restoring the key into the cleared buffer lets BuscarConta440 reload the
		    			// same record.
		    			Conta440.setnota_empenho(guardaNotaEmpenho);
		    			Conta440.BuscarConta440(0);
		    			buscar();
		    			jButtonTransferencia.setEnabled(false);	
		    		}
		    		else
		    		{
		    			JOptionPane.showMessageDialog(null, "Movimento Já Transferido", "Operador", JOptionPane.ERROR_MESSAGE);	
		    		}
		    	}  	
		    	else
		    	{
		    	   JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);	
				   
		    	}
		     }	
		   if (o == jButtonLookupCodigo)
		   { 
			    
	            // Disabling the button first keeps a second click from opening another frame, and
	            // the frame enables it again on Exportar or close. The grid is filled after the
	            // frame is built, because building the frame creates its model.
	            jButtonLookupCodigo.setEnabled(false);
	            criarTelaLookupCodigo();
	            MontagridPesquisaLookupCodigo();
	          }
		   // Deletion is refused outright, as with F6.
		   if (o == jButtonExclui)
		   { 
		     JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
			 return;
	       }
		   
		   // Same frame-then-fill order as the supplier lookup, for the Conta440 list.
		   if (o == jButtonLookupEmpenho)
		   { 
			    
	            jButtonLookupEmpenho.setEnabled(false);
	            criarTelaLookupEmpenho();
	            MontagridPesquisaLookupEmpenho();
	          }
		   if (o == jButtonSalva)
		   { 
		   
			    // Same save sequence as F2 in keyPressed.
			    AtualizarTelaBuffer();
			    int Keysave   = ValidarDD();
				 if (Keysave == 0)
				 { 	int i = Conta440.getRetornoBancoConta440();
					 if (i == 0)
					 {
						 Object[] options = { "Sim", "Não" };
				     	 int fecha = 0;
						 fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
						 if (fecha ==  0)
						 { 
							AtualizarTelaBuffer();
							Conta440.IncluirConta440(0);
					 	}
			    	 }
			    	else
			    	{ Object[] options = { "Sim", "Não" };
			    	  int fecha = 0;
			    	  fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
			    	  if (fecha ==  0)
				      { 
				    	AtualizarTelaBuffer();
				        Conta440.AlterarConta440(0);
				      }
			        }	
				}	
	      }
		   // Clears the form and returns to new-record mode, as F5 does.
		   if (o == jButtonLimpa)
		   {
		       LimparImagem();  
			   HabilitaFormConta440();
		    }
		   // Steps to the previous record from the current key and draws it in locked mode.
		   if (o == jButtonAnterior)
		   {
			    CampointeiroChave();
				Conta440.BuscarMenorConta440(0);
				buscar();
				DesativaFormConta440();
		    }
		   // Next record. When the flag is not 1, the form is cleared for a new entry, as with F8.
		   if (o == jButtonProximo)
		   { 
			    CampointeiroChave();
				Conta440.BuscarMaiorConta440(0);
				int RetornoMaior = Conta440.getRetornoBancoConta440();
				if (RetornoMaior == 1)
				{
					buscar();
					DesativaFormConta440();
				}
				else
				{
					LimparImagem(); 
					HabilitaFormConta440();
				}	
	      }
		   // Last and first record, as with F9 and F3; both draw the result and lock the form.
		   if (o == jButtonUltimo)
		   {
			    Conta440.FimarquivoConta440(0);
	            buscar();
	            DesativaFormConta440();
	       }
		   if (o == jButtonPrimeiro)
		   { 
			   Conta440.InicioarquivoConta440(0);
			   buscar();
			   DesativaFormConta440();
	     }
	   }
	  	  	
	 /**
	  * Empty because only keyPressed reacts; the KeyListener interface requires all three methods.
	  */
	 public void keyReleased(KeyEvent e)
	 {  
	 }
	 public void keyTyped(KeyEvent e) {      
	 } 	
	 /**
	  * A right click on a registered text field opens the Botao_Direito_Mouse context menu; the
	  * combos that register this listener are left alone.
	  */
	 public void mouseClicked(MouseEvent e)
	 {  
		 // BUTTON3 is the right button, and the menu is built at the click's x and y within the
		 // component.
		 if(e.getButton()==MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
		 {   
			 JTextComponent vai  = (JTextComponent)e.getComponent();        
		     new Botao_Direito_Mouse(vai, e.getComponent(),e.getX(), e.getY());  
		 }  
		 
		 
     }
	 public void mouseEntered(MouseEvent arg0)
	 {
	 }
	 public void mouseExited(MouseEvent arg0)
	 {  
     }
     public void mousePressed(MouseEvent arg0){  
     }  
     public void mouseReleased(MouseEvent arg0){  
     } 
     /**
      * Empty, so ticking either check box changes nothing else; HabilitaFormConta440 also keeps
      * both boxes disabled.
      */
     public void itemStateChanged(ItemEvent e) 
     { 
    	
     }
	   
}
