/*
 * Runs a Swing form that records product movements of tipo "71" against a company and guide number
 * that the calling screen passes in. A product is chosen by typing its code and pressing Enter or
 * leaving the field, by stepping with F3/F7/F8/F9 or the toolbar, or by picking it in a separate
 * lookup window filled from the scemat table. Scemat holds the chosen product, Scenota supplies
 * the last item number of the guide, and Scemov is the buffer that AtualizarTelaBuffer fills from
 * the screen before validation, saving or deleting. criarTela33091 must run first, because it
 * stores the caller's numbers in static fields that later steps read; closing the window hands
 * them back to JFin30601.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class JFin33091 implements ActionListener,KeyListener,MouseListener {
	/**
	 * One Scemov, Scenota and Scemat per window; each method sets values on them and then calls
	 * their lookups, so their state is whatever the latest call left.
	 */
	Scemov Scemov = new Scemov();
	Scenota Scenota = new Scenota();
	Scemat  Scemat = new Scemat();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JTextField Formcod_empresa = new JTextField("");
	/**
	 * These inputs are static, so every instance of this class shares the same components and
	 * their text.
	 */
	static JTextField Formtipo = new JTextField(""); 
	static JTextField Formos_numero1 = new JTextField(""); 
	private JTextField Formordem_nr = new JTextField(""); 
	static JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
	static JTextField Formcod_produto = new JTextField(""); 
	static JTextField Formdescricaoproduto = new JTextField(""); 
	/**
	 * Never added to the panel; it only carries the movement date, set to today by LimparImagem or
	 * from Scemov by buscar, and read by AtualizarTelaBuffer.
	 */
	static DateField Formdt_estoque = new DateField();
	static JTextField FormstatusScemov = new JTextField("");
	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	/**
	 * Next item number, computed by BuscarDadosArquivoScenota as the guide's last item plus one.
	 */
	private int autoincrement = 0;
	
	//:::::::::::::::::::::: Lookup de Produtos  // JButton Lupa ::::::::::::::::::::::::::
		private JButton jButtonLookupCadastro = new JButton();
		/**
		 * State of the product lookup window; criarTelaLookupAgencia replaces all of it on each
		 * call, and MontagridPesquisaLookupAgencia refills the table model.
		 */
		private JTable  jTableLookupAgencia = null;
		private JScrollPane jScrollLookupAgencia = null;
		private Vector linhasLookupAgencia = null;
		private Vector colunasLookupAgencia = null;
		private DefaultTableModel TableModelLookupAgencia = null;
		private JFrame JFrameLookupAgencia = null;
	     /**
	      * Reused across lookup windows; setDocument replaces its document each time the window is
	      * built.
	      */
	     private JTextField JFormRazaoLookupAgencia = new JTextField("");
		/**
		 * Description filter applied to the lookup query; empty means no filter. It is set only by
		 * the Atualizar button and keeps its value between lookups.
		 */
		private String RazaoLookupAgencia = "";
		
	
		  /**
		   * Builds and shows a new product lookup window each time it is called, then fills its
		   * table once with the current filter.
		   */
		  public void criarTelaLookupAgencia(){
		        JFrameLookupAgencia = new JFrame();
				JPanel telaLookupAgencia = new JPanel();
				telaLookupAgencia.setLayout(null);
				telaLookupAgencia.setVisible(true);
				
				linhasLookupAgencia	= new Vector();
				colunasLookupAgencia = new Vector();
				colunasLookupAgencia.add("Produto");
				colunasLookupAgencia.add("Descrição");
				
				// The table is built on this model, so the rows added by
				// MontagridPesquisaLookupAgencia show up in the grid.
				TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia,colunasLookupAgencia);
				jTableLookupAgencia = new JTable(TableModelLookupAgencia);
				jTableLookupAgencia.setVisible(true);
				jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
				jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
				jTableLookupAgencia.getTableHeader().setBackground( Color.LIGHT_GRAY );
				jTableLookupAgencia.setForeground( Color.black );
				jTableLookupAgencia.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
				jTableLookupAgencia.setSelectionBackground( Color.green);
				jTableLookupAgencia.setGridColor(Color.lightGray);
				jTableLookupAgencia.setShowHorizontalLines( true );
				jTableLookupAgencia.setShowVerticalLines( true );
				jTableLookupAgencia.setEnabled( true );
				// Auto resize is off so the 80 and 400 pixel widths hold and the horizontal scroll
				// bar handles overflow.
				jTableLookupAgencia.setAutoResizeMode(jTableLookupAgencia.AUTO_RESIZE_OFF);
				// Clicking a header sorts rows in the view only; the Export button reads through
				// the JTable, whose getValueAt works in view coordinates, so the code taken is the
				// one shown on the selected row.
				jTableLookupAgencia.setAutoCreateRowSorter(true);
				jTableLookupAgencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
				jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
				jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);
                
				jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
			    jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
			  

			    jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
				jScrollLookupAgencia.setVisible(true);
				jScrollLookupAgencia.setBounds(20,20,500,220);
				jScrollLookupAgencia.setVerticalScrollBarPolicy(jScrollLookupAgencia.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollLookupAgencia.setHorizontalScrollBarPolicy(jScrollLookupAgencia.HORIZONTAL_SCROLLBAR_ALWAYS);
				telaLookupAgencia.add(jScrollLookupAgencia);
					
				//:::::::::::::::::::::: Filtro por descrição ::::::::::::::::::::::::::
				JLabel lblrazao = new JLabel("Descrição Produto");
				lblrazao.setBounds(20, 250, 190, 20);
				lblrazao.setVisible(true);
				lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12)); 
				lblrazao.setForeground(new Color(26,32,183)); 
				telaLookupAgencia.add(lblrazao);
						
				
				JFormRazaoLookupAgencia.setBounds(20, 270, 200, 20); 
				JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
				JFormRazaoLookupAgencia.setVisible(true);
				telaLookupAgencia.add(JFormRazaoLookupAgencia);
				
				
				JButton ButtonAtualizar = new JButton("Atualizar");
				ButtonAtualizar.setVisible(true);
				ButtonAtualizar.setBounds(290,270,130,20);
				ButtonAtualizar.setForeground(new Color(200,133,50));
				ButtonAtualizar.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) {
					
						// Trimmed text becomes the filter before the grid reloads, so leading or
						// trailing blanks do not narrow the LIKE match.
						RazaoLookupAgencia =  JFormRazaoLookupAgencia.getText().trim();
						MontagridPesquisaLookupAgencia();						
					}
				});
				telaLookupAgencia.add(ButtonAtualizar);
				
				
				JButton ButtonExporta = new JButton("Exportar Item");
				ButtonExporta.setVisible(true);
				ButtonExporta.setBounds(150,340,140,20);
				ButtonExporta.setForeground(new Color(200,133,50));
				ButtonExporta.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						
					
						//:::::::::::::::::::::: Valida Combo Grid ::::::::::::::::::::::::::::
						
						int ver_linha = 0;
						// getSelectedRow returns -1 when nothing is selected, which is the case
						// that shows the "Selecione um registro" message.
						ver_linha  = jTableLookupAgencia.getSelectedRow();
						if(ver_linha < 0){
							JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
						}
						else{
						 
						String retorna = "";
						Object obj = null;
						// Column 0 holds the product code placed there by the grid query.
						obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
						retorna = obj.toString().trim();
						
						// Loads the chosen product into Scemat, copies its code and description to
						// the form, locks those two fields and closes the lookup window.
						Scemat.setcod_produto(retorna);
					    Scemat.BuscarScemat(1);
					    buscarEstoqueMateriais();
						
						DesativaFormScemat();   //desativa campos de bloqueio
						Formcod_produto.requestFocus();
						 JFrameLookupAgencia.dispose();
						
						}
							
					}
				});
				telaLookupAgencia.add(ButtonExporta);
				//:::::::::::::::::::::::::::::::::://
		
				JFrameLookupAgencia.setSize(550,400);
				JFrameLookupAgencia.setTitle("Cadastro de Produtos");
				// HIDE_ON_CLOSE only hides the frame; the Export button uses dispose instead.
				JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
				JFrameLookupAgencia.setResizable(false);
				JFrameLookupAgencia.add(telaLookupAgencia);
				JFrameLookupAgencia.setVisible(true);
				
				// :::::::::::::::::::::::::::: centraliza a janela :::::::::::::::::::::::::
				
				Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
				Dimension windowSize = JFrameLookupAgencia.getSize();
				// Centers the lookup window: on a 1366x768 screen, x = (1366-550)/2 = 408 and y =
				// (768-400)/2 = 184.
				int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
			    int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
		        JFrameLookupAgencia.setLocation(x,y);
				JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
				     public void windowClosing(WindowEvent e) {
				     // windowClosing calls a no-argument windowClosed declared in this anonymous
				     // class, which has an empty body.
				     windowClosed();
				   }
				   protected void windowClosed() {
				   }
				});	 
				//:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
				MontagridPesquisaLookupAgencia();
		  }//FIM TELAAGENCIA
		  
		  /**
		   * Refills the lookup grid from scemat, ordered by description, optionally filtered by
		   * RazaoLookupAgencia.
		   */
		  public void MontagridPesquisaLookupAgencia(){
			    
			   	// Clearing first keeps rows from a previous search from staying above the new
			   	// ones.
			   	TableModelLookupAgencia.setRowCount(0);
				
				Connection con = Conexao.obterConexao(); 
				
				String q = "";
				 
				q = q + " select cod_produto, desc_01 ";
				q = q + " from scemat ";
				
				
				// The WHERE clause and its bound parameter are added under the same test, so the
				// placeholder count always matches the parameters set.
				if(!RazaoLookupAgencia.equals("")){
					q = q + " where desc_01 like ? ";
				}
				
				q = q + " order by desc_01 ; ";
				try{
					PreparedStatement st = con.prepareStatement(q); 
					if(!RazaoLookupAgencia.equals("")){
						// Wraps the filter in wildcards so it matches anywhere in desc_01; typing
						// PARAF searches for %PARAF%.
						st.setString(1, "%" + RazaoLookupAgencia + "%");
					}
					ResultSet rs = st.executeQuery();	
					while(rs.next()){ // ::: EXPORTAR GRADE  ::: 
						Vector linhagrid1 = new Vector();		
						// trim() on a null column value throws, which the generic catch reports as
						// Erro 18; rows added before that stay in the grid.
						linhagrid1.addElement(rs.getString(1).trim());// 0 
						linhagrid1.addElement(rs.getString(2).trim());// 1
						TableModelLookupAgencia.addRow(linhagrid1); 
					}
					TableModelLookupAgencia.fireTableDataChanged(); 
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e17){
					// SQL failures show as Erro 17 and any other failure as Erro 18; the grid
					// keeps whatever rows were added before the failure.
					JOptionPane.showMessageDialog(null, "Scemat - Erro 17 ! \n"+e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}
				catch(Exception e18){
					JOptionPane.showMessageDialog(null, "Scemat - Erro 18 ! \n"+e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}	
					
		}
	
		  /**
		   * Returns control to JFin30601: it creates an instance to clear its form, writes the
		   * saved company and guide numbers into JFin30601's static fields, rebuilds its key and
		   * reloads it, then drops this key listener and disposes this window.
		   */
		  public void fechaTela33091(){
			  if(f!= null){
				  JFin30601 produto = new JFin30601();
				  produto.LimparImagem(); 
				  JFin30601.Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
    			  JFin30601.Formos_numero.setText(Integer.toString(cod_os_retorno));
    			  JFin30601.CampointeiroChave();
    			  JFin30601.buscar();
				  Formcod_produto.removeKeyListener(this);
				  f.dispose();
			  }
		  }
	
	
		  /**
		   * Static, so the company and guide numbers from the latest criarTela33091 call are
		   * shared by all instances; LimparImagem, AtualizarTelaBuffer and fechaTela33091 read
		   * them.
		   */
		  static int cod_empresa_retorno = 0;
		  static int cod_os_retorno = 0;
		  
		  /**
		   * Entry point: stores the caller's company and guide, builds the form, shows it, clears
		   * it (which also computes the next item number) and unlocks the editable fields.
		   */
		  public void criarTela33091(int empresaorigem, int os_origem){
			  
			
			  cod_empresa_retorno = empresaorigem;
			  cod_os_retorno = os_origem;
			  
			  f.setSize(500,290);
			  f.setLocation(150,200); 
			  f.setTitle("JFin33091 - Consumo de Produtos"); 
			  f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			  f.setResizable(false);
			  // Closing the window clears the form and then runs fechaTela33091, so the caller
			  // reloads even when no save was made.
			  f.addWindowListener(new WindowAdapter() {
				     public void windowClosing(WindowEvent e) {
					     windowClosed();
					   }
					   protected void windowClosed() {
						   LimparImagem();
						 fechaTela33091();
					   }
					});	 
			
				// :::::::::::::::::::::::::::: centraliza a janela :::::::::::::::::::::::::
				
				Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
				Dimension windowSize = f.getSize();
				// Replaces the earlier setLocation: a 500x290 frame on a 1920x1080 screen lands at
				// (710, 395).
				int x=(int)((screenSize.getWidth()-windowSize.getWidth())/2);
			    int y=(int)((screenSize.getHeight()-windowSize.getHeight())/2);
		        f.setLocation(x,y);
			  
		        // This local panel shadows the field of the same name; only the local one gets the
		        // components and is added to the frame.
		        JPanel pl = new JPanel();
				pl.setLayout(null); 
		    
			//:::::::::::::::::::: BARRA DE BOTOES   ::::::::::
				
			 jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
			 jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
			 jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
			 jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
			 jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
			 jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
			 jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
			
			 // Each tooltip names the function key that keyPressed maps to the same action.
			 jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
			 jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
			 jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
			 jButton4.setToolTipText(" Ir para o último registro (F9 ");
			 jButton8.setToolTipText(" Salvar (F2) ");
			 jButton9.setToolTipText(" Excluir (F6) ");
			 jButton12.setToolTipText(" Limpar Tudo (F5) ");
		
			 // All toolbar buttons share actionPerformed, which tells them apart by event source.
			 jButton1.addActionListener(this);
			 jButton2.addActionListener(this);
			 jButton3.addActionListener(this);
			 jButton4.addActionListener(this);
			 jButton8.addActionListener(this);
			 jButton9.addActionListener(this);
			 jButton12.addActionListener(this);
			 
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
			 jToolBar1.setBounds(1,1,250,40); // 250 = largura
			 pl.add(jToolBar1, null);
//			 :::::::::::::::::::::::::::::::::::::::::::;;;;;;;;
				
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
			  
				JLabel lblcod_empresa = new JLabel("Empresa");
				lblcod_empresa.setBounds(320, 5, 90, 20); 
				// Company and guide fields are shown read-only near the bottom; their values come
				// from the caller through LimparImagem.
				Formcod_empresa.setBounds(20,240 , 60, 20);
				pl.add(Formcod_empresa);
				lblcod_empresa.setFont(new Font("Dialog", Font.ITALIC, 12)); 
				lblcod_empresa.setForeground(new Color(26,32,183));
				Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
				
				// The company field also gets key events, so F2, F5 and F6 work from it; the
				// navigation keys and Enter do nothing there because its name is not
				// "codigoproduto".
				Formcod_empresa.addKeyListener(this); 
				Formcod_empresa.setVisible(true);
				Formcod_empresa.addMouseListener(this);
				Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
				
				JLabel lblos_numero1 = new JLabel("Guia Número");
				lblos_numero1.setBounds(10, 110, 90, 20); 
				Formos_numero1.setBounds(90,240 , 60, 20);
				pl.add(Formos_numero1);
				lblos_numero1.setFont(new Font("Dialog", Font.ITALIC, 12)); 
				lblos_numero1.setForeground(new Color(26,32,183));
				Formos_numero1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
				Formos_numero1.setVisible(true);
				Formos_numero1.addMouseListener(this);
				Formos_numero1.setHorizontalAlignment(JTextField.RIGHT);
				
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
				JLabel lblordem_nr = new JLabel("Iten");
				lblordem_nr.setBounds(20, 60, 90, 20); 
				pl.add(lblordem_nr);
				Formordem_nr.setBounds(20,80 , 40, 20);
				pl.add(Formordem_nr);
				lblordem_nr.setFont(new Font("Dialog", Font.ITALIC, 12)); 
				lblordem_nr.setForeground(new Color(26,32,183));
				Formordem_nr.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,1));
				Formordem_nr.setVisible(true);
				Formordem_nr.addMouseListener(this);
				Formordem_nr.setHorizontalAlignment(JTextField.RIGHT);	
				
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
				
				JLabel lblcod_produto = new JLabel("Produto");
				lblcod_produto.setBounds(80, 60, 90, 20); 
				pl.add(lblcod_produto);
				Formcod_produto.setBounds(80,80 , 250, 20);
				pl.add(Formcod_produto);
				lblcod_produto.setFont(new Font("Dialog", Font.ITALIC, 12)); 
				lblcod_produto.setForeground(new Color(26,32,183));
				Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,18,0));
				Formcod_produto.setVisible(true);
				Formcod_produto.addMouseListener(this);
				Formcod_produto.addKeyListener(this);
				// keyPressed checks this name to decide whether F3, F7, F8, F9 and Enter act on
				// the product.
				Formcod_produto.setName("codigoproduto"); 
				Formcod_produto.addFocusListener(new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}
				});
				// Leaving a non-empty product field does what Enter does: if Scemat finds the code
				// it fills the description, locks the product fields, builds the Scemov key and,
				// when Scemov reports an existing movement, shows it read-only.
				Formcod_produto.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						String Formnulo = Formcod_produto.getText();
						if (Formnulo.length() != 0){
							Scemat.setcod_produto(Formcod_produto.getText());
						    Scemat.BuscarScemat(1);
						    int i = Scemat.getRetornoBancoScemat();
						    if(i == 1){
						    	buscarEstoqueMateriais();
								DesativaFormScemat();   //desativa campos de bloqueio
								// Clears Scemov before CampointeiroChave, which clears it again
								// and sets the key.
								Scemov.LimparVariavelScemov();
								CampointeiroChave();
								Scemov.BuscarScemov();
								// A Scemov return of 1 is the only case that loads the stored
								// movement onto the screen; otherwise the form stays open for a
								// new entry.
								int estoque = Scemov.getRetornoBancoScemov();
								if (estoque == 1){
								    buscar();
								}
						    }
						}
					}
				});
				
				//:::::::::::::::::::::: JButton Lupa Cadastro Produtos ::::::::::::::::::::::::
				 jButtonLookupCadastro.setBounds(330,80,20,20);
				 jButtonLookupCadastro.setVisible(true);
				 jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
				 // Handled in actionPerformed, which opens the lookup window.
				 jButtonLookupCadastro.addActionListener(this);
				 jButtonLookupCadastro.setEnabled(true);
				 jButtonLookupCadastro.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
				 pl.add(jButtonLookupCadastro); 
				
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
					
					JLabel lblfalso_produto = new JLabel("Descriçao");
					lblfalso_produto.setBounds(20, 110, 90, 20); 
					pl.add(lblfalso_produto);
					Formdescricaoproduto.setBounds(20, 130, 390, 20);
					pl.add(Formdescricaoproduto);
					lblfalso_produto.setForeground(new Color(26,32,183)); 
					lblfalso_produto.setFont(new Font("Dialog", Font.ITALIC, 12)); 
					Formdescricaoproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,18,0));
					Formdescricaoproduto.setVisible(true);
					Formdescricaoproduto.addMouseListener(this);
					
//			  :::::::::::::::::::::::::::::::::::::::::::::::::
					
					JLabel lblquantidade = new JLabel("Quantidade");
					lblquantidade.setBounds(20, 160, 90, 20); 
					pl.add(lblquantidade);
					Formquantidade.setBounds(20, 180, 90, 20);
					pl.add(Formquantidade);
					lblquantidade.setForeground(new Color(26,32,183)); 
					lblquantidade.setFont(new Font("Dialog", Font.ITALIC, 12)); 
					Formquantidade.setVisible(true);
					Formquantidade.addMouseListener(this);
                    Formquantidade.addFocusListener(new FocusAdapter() {
					public void focusGained(FocusEvent e) {
					}
				});
				Formquantidade.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						
					}
				});
					
				
//				  :::::::::::::::::::::::::::::::::::::::::::::::::
				
				f.add(pl);
				f.getContentPane().add(pl); 
				f.setVisible(true);
				// Clearing after the frame is visible sets the company and guide from the stored
				// numbers, resets Scemat-facing fields and fetches the next item number.
				LimparImagem();
				HabilitaFormScemov();
			  } 
		  
		  /**
		   * Copies the product code and description from Scemat to the form, whatever Scemat last
		   * loaded.
		   */
		  void buscarEstoqueMateriais(){
				Formdescricaoproduto.setText(Scemat.getdesc_01());
				Formcod_produto.setText(Scemat.getcod_produto());
			}
			
		  /**
		   * Reloads the product by the code on screen, then passes tipo "71", "inclusao" and the
		   * buffered Scemov quantity to Scemat's stock update.
		   */
		  void AtualizarArquivoScematMovimentoEstoque(){
			   Scemat.setcod_produto(Formcod_produto.getText());
			   Scemat.BuscarScemat(1);
			   Scemat.AtualizaQuantidadeEstoque("71", "inclusao", Scemov.getquantidade());
		  }
		  
		    /**
		     * Adds Scemov's net value to Scenota's total with "inclusao" and then runs the Scemat
		     * stock update.
		     */
		    void AtualizarArquivoScenotaNovoProduto(){
				Scenota.somatoriaProdutos("inclusao", Scemov.getvalor_liquido()); 
				AtualizarArquivoScematMovimentoEstoque();  // atualiza estoque real
			}
		  
			/**
			 * Computes the next item number: it keys Scenota by tipo "71", company and guide
			 * (empty text becomes 0), reads its last item and adds one, so a last item of 4 shows
			 * 5.
			 */
			void BuscarDadosArquivoScenota(){
				String Formnulo = "";
				Scenota.settipo("71");
				Formnulo = Formcod_empresa.getText();
				if (Formnulo.length() == 0){
					Scenota.setcod_empresa(0);
				} else {
					// parseInt throws NumberFormatException on text that is not an integer.
					int i = Integer.parseInt(Formcod_empresa.getText());
					Scenota.setcod_empresa(i);
				}
				Formnulo = Formos_numero1.getText();
				if (Formnulo.length() == 0){
					Scenota.setos_numero(0);
				} else {
					int i = Integer.parseInt(Formos_numero1.getText());
					Scenota.setos_numero(i);
				}
			    Scenota.BuscarScenota(1);		
			    autoincrement = Scenota.getitem_material();
				autoincrement = autoincrement + 1;
				String str = Integer.toString(autoincrement);
				Formordem_nr.setText(str);
			}
			
			
			/**
			 * Shows the movement held in Scemov and then locks the form so it cannot be edited or
			 * saved again from the toolbar.
			 */
			void buscar(){
				String str=""; 
		    	str = Integer.toString(Scemov.getcod_empresa());
				Formcod_empresa.setText(str);
				str = Integer.toString(Scemov.getos_numero());
				Formos_numero1.setText(str);
		    	str = Integer.toString(Scemov.getordem_nr());
				Formordem_nr.setText(str);	
				Formquantidade.setValorObject(Scemov.getquantidade());
				Formcod_produto.setText(Scemov.getcod_produto());
				Formdt_estoque.setValue(Scemov.getdt_estoque());
				DesativaFormScemov();
			}
			
			/**
			 * Order matters: the company and guide texts are restored from the static numbers
			 * before BuscarDadosArquivoScenota reads them to compute the next item.
			 */
			void LimparImagem(){
				Formcod_empresa.setText("");
				Formos_numero1.setText("");
				Formcod_empresa.setText(Integer.toString(cod_empresa_retorno));
			    Formos_numero1.setText(Integer.toString(cod_os_retorno));
				Formquantidade.setText("");
				Formcod_produto.setText("");
				Formdescricaoproduto.setText("");
				// The date always restarts at Validacao.data_hoje_usuario.
				Formdt_estoque.setValue(Validacao.data_hoje_usuario);
				Scenota.LimparVariavelScenota();
				Scemov.LimparVariavelScemov();
				Formcod_produto.requestFocus();
				BuscarDadosArquivoScenota();
			}	

			/**
			 * Copies the screen into Scemov. Company and guide come from the static numbers rather
			 * than the text fields; the cast assumes DateField returns a java.util.Date, and the
			 * trailing 0 is passed to setdt_estoque as it stands.
			 */
			void AtualizarTelaBuffer(){
				Scemov.setcod_empresa(cod_empresa_retorno);
				Scemov.setos_numero(cod_os_retorno);
				Scemov.settipo("71");
				Scemov.setcod_produto(Formcod_produto.getText());
				Scemov.setdt_estoque(((Date) Formdt_estoque.getValue()),0);
				Scemov.setquantidade(Formquantidade.getValor());
			}
			
			/**
			 * Unlocks the entry fields and toolbar; company, guide and item stay read-only.
			 */
			void HabilitaFormScemov(){
				Formcod_empresa.setEditable(false);
				Formos_numero1.setEditable(false);
				Formordem_nr.setEditable(false);
				Formquantidade.setEditable(true);
				Formcod_produto.setEditable(true);
				Formdescricaoproduto.setEditable(true);
				jButtonLookupCadastro.setEnabled(true);
				// Removing before adding keeps a single registration, so each key press is handled
				// once no matter how often this runs.
				Formcod_produto.removeKeyListener(this);
				Formcod_produto.addKeyListener(this);

				jButton1.setEnabled(true);
				jButton2.setEnabled(true);
				jButton3.setEnabled(true);
				jButton4.setEnabled(true);
				jButton8.setEnabled(true);
			}
			
			/**
			 * Locks a loaded movement: without the key listener, Enter and the F keys no longer
			 * fire from the product field, and navigation and save buttons are off; delete and
			 * clear stay enabled.
			 */
			void DesativaFormScemov(){
				Formcod_produto.removeKeyListener(this);
				Formquantidade.setEditable(false);
				Formcod_produto.setEditable(false);
				Formdescricaoproduto.setEditable(false);
				jButtonLookupCadastro.setEnabled(false);
		        jButton1.setEnabled(false);
		        jButton2.setEnabled(false);
		        jButton3.setEnabled(false);
		        jButton4.setEnabled(false);
		        jButton8.setEnabled(false);
			}
			
			/**
			 * Locks only the product code and description after a product is found, leaving
			 * quantity and the toolbar usable.
			 */
			void DesativaFormScemat(){
				Formcod_produto.removeKeyListener(this);
			    Formcod_produto.setEditable(false);
			    Formdescricaoproduto.setEditable(false);
			}
			
			/**
			 * Returns 1 (after showing a message) when the quantity is empty or larger than the
			 * stock in Scemat, else 0. With stock 10.00, asking 12.50 gives -2.50 and is refused;
			 * asking 10.00 gives 0.00 and passes.
			 */
			int VerificaQuantiadeEstoque(){
			     	BigDecimal ValorBaixaEstoque = new BigDecimal(0.00);
					BigDecimal QuantidadeEstoque = new BigDecimal(0.00);
					BigDecimal SaldoEstoque = new BigDecimal(0.00);
					BigDecimal ValorZero = new BigDecimal(0.00);
			    
			    String Formnulo = Formquantidade.getText();
				if (Formnulo.length() == 0){
					JOptionPane.showMessageDialog(null, "Informe Quantidade ","Operador",JOptionPane.ERROR_MESSAGE);
					return 1;
				}
				ValorBaixaEstoque = Formquantidade.getValor();
				// Uses the quantity from the last Scemat lookup, so the product must have been
				// loaded by Enter, focus loss, navigation or the lookup before saving.
				QuantidadeEstoque =  Scemat.getquantidade();
				SaldoEstoque = QuantidadeEstoque.subtract(ValorBaixaEstoque);
				// BigDecimal.compareTo returns -1, 0 or 1, so -1 means the balance is below zero.
				if(SaldoEstoque.compareTo(ValorZero)==-1){  
					JOptionPane.showMessageDialog(null, "Saldo Insuficiente  ","Operador",JOptionPane.ERROR_MESSAGE);
					return 1;
				}	
				return 0;
			}
			
			
			 /**
			  * Runs the checks in a fixed order and stops at the first one that returns 1; 0 means
			  * all passed. Scemov checks company, guide, quantity and product, then the stock
			  * balance is tested.
			  */
			 public int ValidarDD(){
					int retornoValidacao = 0;
					
					retornoValidacao = 0;
					retornoValidacao = Scemov.verificacod_empresa(0);
					if(retornoValidacao == 1){
						return retornoValidacao;
					}
					retornoValidacao = 0;
					retornoValidacao = Scemov.verificaos_numero(0);
					if(retornoValidacao == 1){
						return retornoValidacao;
					}
					retornoValidacao = 0;
					retornoValidacao = Scemov.verificaquantidade(0);
					if(retornoValidacao == 1){
						return retornoValidacao;
				    }
					retornoValidacao = 0;
					retornoValidacao = Scemov.verificacod_produto(0);
					if(retornoValidacao == 1){
						return retornoValidacao;
					}	
					retornoValidacao = 0;
					retornoValidacao = VerificaQuantiadeEstoque();
					if(retornoValidacao == 1){
						return retornoValidacao;
					}
					
					return retornoValidacao;
			    }		
			
	 /**
	  * Item number and date are not part of the key set here; only tipo, company, guide and
	  * product code are.
	  */
	 public void CampointeiroChave(){  // monta a chave do Scemov a partir dos campos da tela
					Scemov.LimparVariavelScemov();
					String Formnulo = "";
					Scemov.settipo("71");
					Formnulo = Formcod_empresa.getText();
					// Empty text maps to 0 instead of reaching parseInt.
					if (Formnulo.length() == 0){
						Scemov.setcod_empresa(0);
					} 
					else{
						int i = Integer.parseInt(Formcod_empresa.getText());
						Scemov.setcod_empresa(i);
					}
					
					Formnulo = Formos_numero1.getText();
					if (Formnulo.length() == 0){
						Scemov.setos_numero(0);
					} 
					else{
						int i = Integer.parseInt(Formos_numero1.getText());
						Scemov.setos_numero(i);
					}	
 					Scemov.setcod_produto(Formcod_produto.getText());
	}	
			
	public void keyTyped(KeyEvent e) {

	}
	/**
	 * F2 saves, F5 clears, F6 deletes; F3, F7, F8, F9 and Enter act only when the event comes from
	 * the product field.
	 */
	public void keyPressed(KeyEvent e) {
		
		int tecla = e.getKeyCode();

		//tecla == F2 salvar
		
		if ( tecla == KeyEvent.VK_F2 ){ 
			// The buffer is filled before ValidarDD because Scemov's checks read it.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if(Keysave == 0){
				// A Scemov return of 0 takes the insert path; any other value takes the change
				// confirmation.
				int i = Scemov.getRetornoBancoScemov();
				if(i == 0){	
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					// showOptionDialog returns 0 for the first option, Sim; Não gives 1 and
					// closing the dialog gives -1, both of which skip the write.
					fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    if (fecha == 0)	{	
                      	 AtualizarTelaBuffer();
                      	 Scemov.IncluirScemovConsumo();
                      	 }
				}
				else {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                  // On Sim this branch copies the screen into Scemov again; no write call follows
                  // in this method.
                  if (fecha == 0)	{								  
                    	 AtualizarTelaBuffer();
                       }
				}	
			}
		}	

	if (tecla  == KeyEvent.VK_F5){
		LimparImagem();
		HabilitaFormScemov();
		}

	if( tecla == KeyEvent.VK_F6){ // F6 Excluir
		// Fills the buffer, then relies on the return code left by the last Scemov lookup; only 1,
		// an existing movement, can be deleted.
		AtualizarTelaBuffer();
		int Keysave = Scemov.getRetornoBancoScemov();
		if(Keysave == 1){
			Object[] options = {"Sim","Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Confirma exclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
            if (fecha == 0)	{								  
               	 // After deleting, the form is cleared and reopened for a new entry with the next
               	 // item number.
               	 Scemov.ExcluiMovimentoSaidaConsumo();
                 LimparImagem();
 		         HabilitaFormScemov();
 		         Scemov.LimparVariavelScemov();
                 
                 }
            else{
            	JOptionPane.showMessageDialog(null, "Movimento Cancelado ","Operador",JOptionPane.ERROR_MESSAGE);
            }
		}
		else{
			   JOptionPane.showMessageDialog(null, " Informe Produto","Operador",JOptionPane.ERROR_MESSAGE);
			    }
	}
	
	if ( tecla == KeyEvent.VK_F7){ // F7 Anterior
		
		// The source is cast to Component to read the name given to the product field.
		Component c = (Component) e.getSource();
	    String nomeobjecto = c.getName();
		if("codigoproduto".equals(nomeobjecto)) {
			Scemat.setcod_produto(Formcod_produto.getText());
			// Steps to the previous product relative to the code on screen and shows it, without
			// loading a Scemov movement.
			Scemat.BuscarMenorScemat(1);	
			buscarEstoqueMateriais();
			return;
		} 
	}

		if ( tecla == KeyEvent.VK_F8){ // F8 Proximo
		
		Component c = (Component) e.getSource();
	    String nomeobjecto = c.getName();   
		if("codigoproduto".equals(nomeobjecto)) {
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.BuscarMaiorScemat(1);	
			buscarEstoqueMateriais();
			return;
		} 
	}
		
	if ( tecla == KeyEvent.VK_F9 ){ // F9 Ultimo
		
		Component c = (Component) e.getSource();
	    String nomeobjecto = c.getName();    
		if("codigoproduto".equals(nomeobjecto)) {
			Scemat.setcod_produto(Formcod_produto.getText());
			Scemat.FimarquivoScemat(1);	
			buscarEstoqueMateriais();
			return;
		} 
	}
	
	if ( tecla == KeyEvent.VK_F3){ // F3 Primeiro
		
		Component c = (Component) e.getSource();
	    String nomeobjecto = c.getName();    
		if("codigoproduto".equals(nomeobjecto)) {
			
			// F3 and F9 jump to the first or last product without using the code on screen.
			Scemat.InicioarquivoScemat(1);	
			buscarEstoqueMateriais();
			return;
		} 
	}
	
	// enter 
	if(tecla == KeyEvent.VK_ENTER){
	  // Enter on the product field runs the same lookup as losing focus, except that Scemov is
	  // cleared only inside CampointeiroChave.
	  Component c = (Component) e.getSource();
	  String nomeobjecto = c.getName();  
	  if("codigoproduto".equals(nomeobjecto)){
			String Formnulo = Formcod_produto.getText();
			if (Formnulo.length() != 0){
				Scemat.setcod_produto(Formcod_produto.getText());
			    Scemat.BuscarScemat(1);
			    int i = Scemat.getRetornoBancoScemat();
			    if(i == 1){
					buscarEstoqueMateriais();
					DesativaFormScemat();   //desativa campos de bloqueio
					CampointeiroChave();
					Scemov.BuscarScemov();
		        int estoque = Scemov.getRetornoBancoScemov();
		   	    if (estoque == 1){
			         buscar();
		         }
				
			    }
			}
		}
	}
	}
		
	
	/**
	 * One handler for the lookup button and the toolbar; each branch compares the event source
	 * with a button.
	 */
	public void actionPerformed(ActionEvent e) {
	
		Object o = e.getSource();
		
		
		if(o == jButtonLookupCadastro){
			// The lookup window is not modal, so criarTelaLookupAgencia returns once the window is
			// built and the button is enabled again right away.
			jButtonLookupCadastro.setEnabled(false);
			criarTelaLookupAgencia();
			jButtonLookupCadastro.setEnabled(true);
		}
	  
		// Same delete flow as F6.
		if(o == jButton9){ // excluir 
		
			AtualizarTelaBuffer();
			int Keysave = Scemov.getRetornoBancoScemov();
			if(Keysave == 1){
				Object[] options = {"Sim","Não"};
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, "Confirma exclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	            if (fecha == 0)	{								  
	               	 Scemov.ExcluiMovimentoSaidaConsumo();
	                 LimparImagem();
	 		         HabilitaFormScemov();
	 		         Scemov.LimparVariavelScemov();
	                 
	                 }
	            else{
	            	JOptionPane.showMessageDialog(null, "Movimento Cancelado ","Operador",JOptionPane.ERROR_MESSAGE);
	            }
			}
			else{
				   JOptionPane.showMessageDialog(null, " Informe Produto","Operador",JOptionPane.ERROR_MESSAGE);
				    }
		
		}
	  
		// Same save flow as F2.
		if(o == jButton8){ // Incluir movimento 
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if(Keysave == 0){
				int i = Scemov.getRetornoBancoScemov();
				if(i == 0){	
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                    if (fecha == 0)	{	
                      	 AtualizarTelaBuffer();
                      	 Scemov.IncluirScemovConsumo();
                      	 }
				}
				else {
					Object[] options = {"Sim","Não"};
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                  if (fecha == 0)	{								  
                    	 AtualizarTelaBuffer();
                       }
				}	
			}
		}
	
		if(o == jButton12){ // limpar formulario
			LimparImagem();
			HabilitaFormScemov();
		}
		
// Toolbar navigation mirrors F7, F8, F9 and F3 but works no matter which field has focus.
if(o == jButton2){ // Retroceder 
		
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMenorScemat(1);	
				buscarEstoqueMateriais();
		}
		
if(o == jButton3){ // Avançar  
			
				Scemat.setcod_produto(Formcod_produto.getText());
				Scemat.BuscarMaiorScemat(1);	
				buscarEstoqueMateriais();
		}
		
if(o == jButton4){ // Fim 
	
		Scemat.FimarquivoScemat(1);	
		buscarEstoqueMateriais();
	}
 
if(o == jButton1){ // Primeiro 
	
		Scemat.InicioarquivoScemat(1);	
		buscarEstoqueMateriais();
	}
		
	} // fim actionPerformed
	
	public void keyReleased(KeyEvent e) {

	}
	
	/**
	 * A right click opens Botao_Direito_Mouse at the click position; the cast needs the source to
	 * be a JTextComponent, which holds for the text fields registered above.
	 */
	public void mouseClicked(MouseEvent e) {
		
		int clicked = 0;

		e.getButton();
		clicked = e.getButton();
		if (e.getButton() == MouseEvent.BUTTON3){

			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, (e.getComponent()), e.getX(), e.getY());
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
}
