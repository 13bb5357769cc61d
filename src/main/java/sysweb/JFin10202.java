/*
 * Builds and drives a Swing window that prints cheques for payable duplicates. The user picks a
 * payment date and a bank code. The focus-lost handler then loads the bank through the Scebanco
 * instance and fills the grid with the rows of type '50' for that date and bank that are
 * liquidated, flagged to get a cheque, not yet issued and whose note is not cancelled. The issue
 * button prints one cheque per row through DotPrinter and numbers the cheques on from the bank's
 * last cheque number, writing each number back to scedupli. If no step failed, it then marks the
 * rows issued and stores the last number in scebanco. The fields datainicio, cheque_nr and
 * falhaEmissao carry state between SelecaoRegistros, InicializacaoRelatorio, SalvaNumeroCheque and
 * ConfirmaemissaoCheques, so a bank must be loaded and a grid built before the issue button is
 * used.
 */
package sysweb;

import java.awt.Color;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One object is the listener for the toolbar and issue buttons, for key presses on the bank code
 * and description fields, and for mouse clicks on all four text fields; each handler dispatches on
 * the event source or key code.
 */
public class JFin10202 implements ActionListener, KeyListener, MouseListener{
    
    /**
     * The field has the same name as its class, so calls such as Scebanco.BuscarScebanco go to
     * this instance, which holds the current bank record and the result code of the last lookup.
     */
    Scebanco  Scebanco = new Scebanco();
	Scedupli  Scedupli = new Scedupli();
	
	    JFrame f = new JFrame();
	    JPanel pl = new JPanel();
	    private JTextField Formcodigo_contabil = new JTextField("");
		/**
		 * These two fields are static, so every JFin10202 window shares the same conta and
		 * descricao text fields.
		 */
		static JTextField Formconta = new JTextField("");
		static JTextField Formdescricao = new JTextField("");
	    private JTextField Formultimo_cheque = new JTextField("");
	    /**
	     * Stays null until criarTela10202 runs, as do jTable1 and TableModel1; LimparImagem,
	     * SelecaoRegistros and the grid methods need the window to be built first.
	     */
	    private DateField data_inicio = null;
	    private JButton jButtonBoleto = new JButton("");
	    private JToolBar jToolBar1 = new JToolBar();
	    private JButton jButton1 = new JButton();
	    private JButton jButton2 = new JButton();
	    private JButton jButton3 = new JButton();
	    private JButton jButton4 = new JButton();
	   
	    private JButton jButton8 = new JButton();
	    private JButton jButton9 = new JButton();
	    private JButton jButton12 = new JButton();
	   
	    
	    private JTable jTable1 = null;
	    private JScrollPane jScrollPane1 = null;	
	    private Vector linhas = null;
		private Vector colunas = null;
		private DefaultTableModel TableModel1 = null;
		private static final long serialVersionUID = 1L;
		private JTabbedPane jTabbedPane1 = null;
		
 /**
  * Returns a panel whose single 1x1 grid cell is filled by a right-aligned label with the given
  * text.
  */
 protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.RIGHT);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }
 
 /**
  * Sizes, centres and shows the frame, wires every listener, and ends in the cleared state with
  * only the bank code editable; it must be called once before any other method of the object.
  */
 public void criarTela10202(){
     
     f.setSize(830,520);
    f.setLocation(150,200);
	f.setTitle("JFin10202 - Emissão Cheques");
	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	f.setResizable(false);
	Dimension screenSize =  Toolkit.getDefaultToolkit ().getScreenSize ();
    Dimension windowSize = f.getSize();
    // Centres the window, overriding the earlier setLocation; on a 1366-pixel-wide screen the
    // 830-pixel window gets x = (1366 - 830) / 2 = 268.
    int x = (int) ((screenSize.getWidth () - windowSize.getWidth ()) / 2);
    int y = (int) ((screenSize.getHeight () - windowSize.getHeight ()) / 2);
    f.setLocation (x, y);
      //Fim dimensão x,y,heigth
   
    JPanel  pl = new  JPanel();
    // With no layout manager every component is placed by its own setBounds coordinates.
    pl.setLayout(null);
   
    jButton1.setIcon(new ImageIcon (getClass().getResource("/imagem/primeiro.png")));
	jButton2.setIcon(new ImageIcon (getClass().getResource("/imagem/anterior.png")));
	jButton3.setIcon(new ImageIcon (getClass().getResource("/imagem/proximo.png")));
	jButton4.setIcon(new ImageIcon (getClass().getResource("/imagem/ultimo.png")));
	jButton8.setIcon(new ImageIcon (getClass().getResource("/imagem/salvar.png")));
	jButton9.setIcon(new ImageIcon (getClass().getResource("/imagem/excluir.png")));
	jButton12.setIcon(new ImageIcon (getClass().getResource("/imagem/limpar_tudo.png")));
	
	jButton1.setToolTipText (" Ir para o primeiro registro (F3) ");
	jButton2.setToolTipText (" Ir para o registro anterior (F7) ");
	jButton3.setToolTipText (" Ir para o próximo registro (F8) ");
	jButton4.setToolTipText (" Ir para o último registro (F9 ");
	jButton8.setToolTipText (" Salvar (F2) ");
	jButton9.setToolTipText (" Excluir (F6) ");
	jButton12.setToolTipText (" Limpar Tudo (F5) ");
	
	
	// All toolbar buttons share this listener; actionPerformed tells them apart by comparing the
	// event source.
	jButton1.addActionListener (this);
	jButton2.addActionListener (this);
	jButton3.addActionListener (this);
	jButton4.addActionListener (this);
	jButton8.addActionListener (this);
	jButton9.addActionListener (this);
	jButton12.addActionListener (this);
	
	
	jToolBar1.addSeparator ();
	jToolBar1.add (jButton1);
	jToolBar1.add (jButton2);
	jToolBar1.add (jButton3);
	jToolBar1.add (jButton4);
	
	jToolBar1.addSeparator ();
	jToolBar1.add (jButton12);	
	
	jToolBar1.addSeparator ();
	jToolBar1.add (jButton8);	
	jToolBar1.add (jButton9);
	
	
	jToolBar1.setFloatable (false);
	jToolBar1.setVisible (true);
	jToolBar1.setBounds (1, 1, 250, 40);
	pl.add (jToolBar1, null);
	
	JLabel jLabel4DataInicio = new JLabel("Data Pagamento");
	jLabel4DataInicio.setBounds(20, 40, 120 , 20);
    jLabel4DataInicio.setVisible(true);
    data_inicio = new DateField();
    data_inicio.setBounds(20, 60, 80 , 20);
    jLabel4DataInicio.setFont(new Font("Dialog", Font.PLAIN,12) );	
	jLabel4DataInicio.setForeground(new Color(26,32,183));
	data_inicio.setVisible (true);	
	pl.add (jLabel4DataInicio);
    pl.add (data_inicio);
	
	//Inicio código contabil
    
    JLabel lblcodigo_contabil = new JLabel("Banco");
    lblcodigo_contabil.setBounds(120, 40, 90 , 20);  
    pl.add(lblcodigo_contabil);
    
    Formcodigo_contabil.setBounds(120, 60, 70 , 20);    
    pl.add(Formcodigo_contabil);	
    
    lblcodigo_contabil.setFont(new Font("Dialog", Font.PLAIN,12) );	
	lblcodigo_contabil.setForeground(new Color(26,32,183));
	
	Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6,1));
    Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
    Formcodigo_contabil.addKeyListener(this);
    Formcodigo_contabil.setVisible(true);
    Formcodigo_contabil.addMouseListener(this);
	 Formcodigo_contabil.addFocusListener(new FocusAdapter(){
	      public void focusGained(FocusEvent e){
		    
	      }
	 	});
	 	
	 // When the bank code field loses focus with text in it, the code is copied into Scebanco and
	 // looked up. A return code of 1 fills the fields, locks the code and loads the grid. An empty
	 // field does nothing, and text that Integer.parseInt rejects throws NumberFormatException out
	 // of this listener.
	 Formcodigo_contabil.addFocusListener(new FocusAdapter(){
		  public void focusLost(FocusEvent e){		   
			  String Formnulo = "";
			  Formnulo = Formcodigo_contabil.getText();
       	 
				if (Formnulo.length() != 0){		
				    CampointeiroChave();  		
					// The Enter key handler passes 0 here instead of 1 and, unlike this path, does
					// not load the grid.
					Scebanco.BuscarScebanco(1);
					int i = Scebanco.getRetornoBancoScebanco();
					if (i == 1){
						buscar();
						DesativaFormScebanco();						
						// The grid is rebuilt from the date currently in the date field, so that
						// date must be chosen before the bank code is entered.
						SelecaoRegistros();
					}//fim de if
				}//fim de if	
		  }
	 	});  	
    
   //Fim Campo código contabil
    JLabel lbldescricao = new JLabel("Descrição");
    lbldescricao.setBounds(210, 40, 90 , 20);  
    pl.add(lbldescricao);
	
	Formdescricao.setBounds(210, 60, 370 , 20);    
    pl.add(Formdescricao);	    
    
    lbldescricao.setFont(new Font("Dialog", Font.PLAIN,12) );	
	lbldescricao.setForeground(new Color(26,32,183));

    Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50 ,0));
    Formdescricao.setVisible(true);
    Formdescricao.addMouseListener(this);
    Formdescricao.addKeyListener(this);   
    
    // Inicio Conta Corrente
    JLabel lblconta = new JLabel("Conta Corrente");
    lblconta.setBounds(590, 10, 100 , 20);
    pl.add(lblconta);
    
    Formconta.setBounds(590, 30, 90 , 20);
    pl.add(Formconta);      
    
    lblconta.setFont(new Font("Dialog", Font.PLAIN,12) );	
	lblconta.setForeground(new Color(26,32,183));
    
    Formconta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,0));
    Formconta.setVisible(true);
    Formconta.addMouseListener(this);    
      
     //Fim Conta Corrente
    JLabel lblultimo_cheque = new JLabel("Último Cheque");
    lblultimo_cheque.setBounds(700, 10, 90 , 20);
    pl.add(lblultimo_cheque);
    
    Formultimo_cheque.setBounds(700, 30, 90 , 20);
    pl.add(Formultimo_cheque);
    
    lblultimo_cheque.setFont(new Font("Dialog", Font.PLAIN,12) );	
	lblultimo_cheque.setForeground(new Color(26,32,183));
    
    Formultimo_cheque.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,12,1));
    Formultimo_cheque.setVisible(true);
    Formultimo_cheque.addMouseListener(this);
    Formultimo_cheque.setHorizontalAlignment(JTextField.RIGHT);
	
	
    //***************************************************//
		linhas = new Vector ();
		colunas = new Vector ();
		
		colunas.add ("N. Número");			
		colunas.add ("Duplicata ");
		colunas.add ("Liquidação");
		colunas.add ("Favorecido");				
		colunas.add ("Valor");		
		
		// The model keeps linhas as its row data and colunas as its headers; rows are added later
		// through addRow.
		TableModel1 = new DefaultTableModel (linhas, colunas);
		
		jTable1 = new JTable(TableModel1);
		
		jTable1.setVisible (true);
		jTable1.getTableHeader ().setReorderingAllowed (false);
		jTable1.getTableHeader ().setResizingAllowed (false);
		jTable1.getTableHeader ().setBackground (Color.LIGHT_GRAY);
		jTable1.setForeground (Color.black);
		jTable1.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor (Color.lightGray);
		jTable1.setShowHorizontalLines (true);
		jTable1.setShowVerticalLines (true);
		jTable1.setEnabled (true);
		// With auto-resize off the columns keep their preferred widths, 80 + 80 + 100 + 400 + 100
		// = 760 pixels, which fits inside the 780-pixel scroll pane.
		jTable1.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);
		
		jTable1.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(80);	
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);			
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(400);	
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(100);	
		
		jTable1.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));		
		jScrollPane1 = new JScrollPane(jTable1);
		jScrollPane1.setVisible (true);	
		jScrollPane1.setBounds(20, 100, 780, 335);
		jScrollPane1.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add (jScrollPane1);			
		
		// inicio botao emissão cheque
		
		
		jButtonBoleto.setBounds(520, 450, 160, 20);
		// The issue button starts disabled through LimparImagem and is enabled only when
		// MontagridContasaPagar adds at least one row.
		jButtonBoleto.setText("Emissão Cheque");
		jButtonBoleto.setToolTipText("Clique para Emitir Cheque");
		jButtonBoleto.setVisible(true);
		jButtonBoleto.addActionListener(this);
	 	jButtonBoleto.setForeground(new Color(0,0,250));
		pl.add(jButtonBoleto);	
		
		// Fim jButtonBoleto
    
    f.add(pl);
	f.getContentPane().add(pl);
	f.setVisible(true);
	// Clears every field and disables the issue button; HabilitaFormScebanco then leaves only the
	// bank code editable.
	LimparImagem();
	data_inicio.requestFocus();
	HabilitaFormScebanco();	
    
 }
 
 
  /**
   * Copies the bank now held by Scebanco into the four fields. When the code shown differs from
   * the loaded one, for example field "3" after navigation loaded bank 5, the grid is emptied and
   * the issue button disabled, so rows listed for one bank cannot be issued under another.
   */
  void buscar(){
	  if (!Formcodigo_contabil.getText().equals(Integer.toString(Scebanco.getcodigo_contabil()))){
		  TableModel1.setRowCount(0);
		  jButtonBoleto.setEnabled(false);
	  }
	 String str = "";	
	  str = Integer.toString(Scebanco.getcodigo_contabil());
	  Formcodigo_contabil.setText(str);
      Formconta.setText( Scebanco.getconta());
      Formdescricao.setText( Scebanco.getdescricao());     
      str = Integer.toString(Scebanco.getultimo_cheque());
	  Formultimo_cheque.setText( str );
	   
  }		

  /**
   * Resets the screen and the Scebanco record, empties the grid and disables the issue button; the
   * code field's editability is left to the caller.
   */
  void LimparImagem(){
 
      Formcodigo_contabil.setText("");     
      Formconta.setText("");
      Formdescricao.setText("");      
      Formultimo_cheque.setText("");
      Scebanco.limparVariavelScebanco();
      TableModel1.setRowCount(0);
      jButtonBoleto.setEnabled(false);
      data_inicio.requestFocus();    
     
  }
  
  /**
   * Set by SelecaoRegistros from the date field and concatenated into the WHERE clause of all
   * three queries.
   */
  private Date datainicio = null;
  private Date datafinal = null;
  
  /**
   * Written by ConverteValorExtenso and read back through getValorExtenso right after each call.
   */
  private String  ValorporExtenso;
  public String getValorExtenso(){
	 return ValorporExtenso;
  }
  
  // Gera o valor por extenso completado com '#' até 200 caracteres
  void ConverteValorExtenso(BigDecimal ValorExtenso){
	    
	    // toPlainString avoids exponent notation, so a value such as 1E+3 reaches Extenso as 1000.
	    String resul = ValorExtenso.toPlainString();
		Extenso teste3 = new Extenso(new BigDecimal(resul));
		
		String extenso = teste3.toString().trim(); 		
	    int cnt = 0;
	    cnt = extenso.length();  	
		// Pads the text with '#' to 200 characters; a 38-character text gets 162 '#', and a text
		// already 200 or longer is left as is. This padding lets InicializacaoRelatorio cut
		// characters 0 to 135 without running past the end.
		for (int i = cnt;i < 200;i++){
			extenso = extenso + ("#");	
		}
        ValorporExtenso = extenso;
  }		
  
  
  void SelecaoRegistros(){           
	 // Holds null when no date has been picked in the field.
	 datainicio = (java.util.Date) data_inicio.getValue();
	 Validacao.formato_postgres_data.format(datainicio);	  
     MontagridContasaPagar(Scebanco.getcodigo_contabil());
	
  }
  
  /**
   * The fields os_numero, nr_dupli, data_vencimento, razaofornecedor, valor_titulo and cod_empresa
   * are overwritten for each row that MontagridContasaPagar reads.
   */
  private int cod_empresa = 0;
  private String tipo  = "";
  private int os_numero = 0;
  private int nr_dupli = 0;
  private String liquidado = "";
  private Date data_emissao = null;
  private Date data_vencimento = null;
  private Date data_pagamento = null;
  private BigDecimal valor_titulo  = new BigDecimal(0);
  private BigDecimal valor_desc  = new BigDecimal(0);
  private BigDecimal valor_juros  = new BigDecimal(0);
  
  private BigDecimal valor_recebido  = new BigDecimal(0);  
  private String emite_cheque = "";  
  private String  cheque_emitido = "";
  private int forma = 0;
  private int codigo_cliente = 0;
  private int codigo_fonece = 0;
  private String razaofornecedor = "";
  /**
   * Starts from the bank's last cheque number in InicializacaoRelatorio, grows by one per printed
   * cheque, and is written to scebanco.ultimo_cheque by ConfirmaemissaoCheques.
   */
  private int cheque_nr = 0;
  /**
   * Reset at the start of printing and set by any exception in SalvaNumeroCheque or in the print
   * loop. It stops the loop and keeps actionPerformed from confirming the batch.
   */
  private boolean falhaEmissao = false;
 
  private BigDecimal ValorFaturadoMovimento = new BigDecimal(0); 
  private BigDecimal ValorFaturadoJurosMovimento = new BigDecimal(0);    
  private BigDecimal ValorFaturadoDescontoMovimento = new BigDecimal(0); 
  private BigDecimal ValorFaturadoLiquidoMovimento = new BigDecimal(0); 
  
  
  
  /**
   * Empties the grid and refills it with one row per duplicate that still needs a cheque for the
   * chosen date and the given bank; the value column holds valor_recebido.
   */
  public void MontagridContasaPagar(int CodigoBanco){
	
	  TableModel1.setRowCount(0);	  
	  Connection con = Conexao.obterConexao();
	  String q = "";
	  q = q + "  select scedupli.os_numero , scedupli.nr_dupli   , scedupli.data_pagamento ,scefor.razao   ,scedupli.valor_recebido , scedupli.cod_empresa";		 
	  // scefor is listed beside the joins and tied to the note by scenota.agencia = scefor.codigo
	  // further down, which supplies the supplier name.
	  q = q + "  from  scefor  ,  scedupli ";
	  q = q + "  INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) ) ";
	  q = q + "  INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )";
	  q = q + "  where scedupli.data_pagamento='"+datainicio+"'";
	  q = q + "  and scedupli.tipo = '50'  ";
	  q = q + "  and scebanco.codigo_contabil = '"+CodigoBanco+"'";
	  q = q + "  and scenota.agencia   = scefor.codigo  ";
	  q = q + "  and scedupli.emite_cheque =  'S' ";
	  q = q + "  and scedupli.liquidado =  'S' ";
	  q = q + "  and scedupli.cheque_emitido =  'N' ";
	  q = q + "  and scenota.cancelada       =  'N' ";
	  // Rows come out by payment date, company and OS number, which is the order the user sees in
	  // the grid.
	  q = q + "  order by data_pagamento , scedupli.cod_empresa , scedupli.os_numero";
			  
	  try{         
	  Statement st = con.createStatement ();
      ResultSet rs = st.executeQuery (q);
        while (rs.next ()){           
          os_numero  =  rs.getInt(1);
		  nr_dupli   =  rs.getInt(2);
		  // The third column is data_pagamento; it is kept in data_vencimento and shown under
		  // "Liquidação".
		  data_vencimento = rs.getDate(3);
		  razaofornecedor = rs.getString(4);	
		  valor_titulo       = rs.getBigDecimal(5);	
		  cod_empresa       = rs.getInt(6);
		  ConverteValorExtenso(valor_titulo);	
		  
		  ValorFaturadoLiquidoMovimento = ValorFaturadoLiquidoMovimento.add(valor_titulo);
		  
                    Vector linhagrid1 = new Vector ();	
			        linhagrid1.addElement (os_numero);
			        linhagrid1.addElement (nr_dupli);
     			        linhagrid1.addElement (Validacao.formato_usuario_data.format(data_vencimento));
				    linhagrid1.addElement (razaofornecedor);	
     			        linhagrid1.addElement (valor_titulo);
		  
	            TableModel1.addRow(linhagrid1);	
	            // Any row enables the issue button; an empty result leaves the button as it was.
	            jButtonBoleto.setEnabled(true);		  
		  
		}// fim while		  

	    TableModel1.fireTableDataChanged();	
	    st.close ();
	    con.close ();
	    rs.close ();
	    return ;

		}catch(SQLException e5){
			 JOptionPane.showMessageDialog (null,"Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   }catch(Exception e6){
		    	JOptionPane.showMessageDialog (null,"Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		   }
	    	
  }//Fim da MontagridContasaPagar
	  
  /**
   * Stores the cheque number on the one duplicate identified by company, type, OS number and
   * duplicate number. An exception sets falhaEmissao and shows a dialog, and the print loop tests
   * that flag after each call.
   */
  public void SalvaNumeroCheque(int empresa ,String tipo_os,int numero_os,int dupli_nr,int Cheque){
      Connection con = Conexao.obterConexao();	 

	  int RetornoBancoScedupli= 0;	  
	  String q = "";
	  q = q + "  update  scedupli  ";
	  q = q + "  set  cheque_nr = '" + Cheque+"'";	  
	  q = q + "  where cod_empresa='"+empresa+"'";
	  q = q + "  and  tipo='"+tipo_os+"'";
	  q = q + "  and  os_numero='"+numero_os+"'";
	  q = q + "  and  nr_dupli='"+dupli_nr+"'";
	  
	  try{         
	  Statement st = con.createStatement ();
	  st.executeUpdate(q);
        RetornoBancoScedupli = 1;           
	    st.close ();
	    con.close ();   
	     
	   }catch(SQLException e1){
		 falhaEmissao = true;
		 JOptionPane.showMessageDialog (null,"Error ao Emitir Cheque - erro 1, falha na conexão ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	   }catch(Exception e2){
	     falhaEmissao = true;
    	     JOptionPane.showMessageDialog (null,"Erro ao Emitir Cheque - erro 2, falha na conexão ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
	   }
	     	  
  }//fim SalvaNumeroCheque 
  
  
  /**
   * Runs after a print pass with no failure. It empties the grid, flags the printed rows and saves
   * the bank's new last cheque number.
   */
  public void ConfirmaemissaoCheques(int CodigoBanco){
	  TableModel1.setRowCount(0);	  
	  Connection con = Conexao.obterConexao();
	  String q = "";
	  // Marks as issued, with caracteristica '01', every row that meets the grid's date, type,
	  // bank, flag and non-cancelled note conditions; the note test is written as an EXISTS
	  // subquery.
	  q = q + "  update scedupli set cheque_emitido =  'S' ,  caracteristica = '01'  ";		 
	  q = q + "  where scedupli.data_pagamento='"+datainicio+"'";
	  q = q + "  and scedupli.tipo = '50'  ";
	  q = q + "  and scedupli.forma = '"+CodigoBanco+"'";
	  q = q + "  and exists (select 1 from scenota where scenota.cod_empresa = scedupli.cod_empresa and scenota.tipo = scedupli.tipo and scenota.os_numero = scedupli.os_numero and scenota.cancelada = 'N') ";
	  q = q + "  and scedupli.emite_cheque =  'S' ";
	  q = q + "  and scedupli.liquidado =  'S' ";
	  q = q + "  and scedupli.cheque_emitido =  'N';  ";
	  
	  // Two statements are joined by a semicolon and sent in one executeUpdate call, which relies
	  // on the JDBC driver accepting several statements at once.
	  q = q + " update  scebanco  ";
	  // Stores the number of the last printed cheque; with a last cheque of 100 and three rows,
	  // cheques 101, 102 and 103 are printed and 103 is saved.
	  q = q + " set  ultimo_cheque = '" + cheque_nr+"'";	  
	  q = q + "  where codigo_contabil='"+CodigoBanco+"'"; 
	  
	  try{         
	  Statement st = con.createStatement ();
	  st.executeUpdate(q);
          
	    st.close ();
	    con.close ();
	    
	    return ;

		}catch(SQLException e1){
			 JOptionPane.showMessageDialog (null,"Scebanco - erro 1, falha na conexão ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		   }catch(Exception e2){
		    	JOptionPane.showMessageDialog (null,"Scebanco - erro 2, falha na conexão ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		   }
		     
	 }//Fim da ConfirmaemissaoCheques
  
  
  void InicializacaoRelatorio(int CodigoBanco){
	String cgc1="";
	String razao1="";
	String endereco1="";
	String cidade1="";
	String cep1="";
	String bairro1="";
	String uf1="";
	String mes="";
	String nome = "";
	String query="";
	
	// The loop reads columns by position: 1 value, 2 supplier name, 4 city, 5 day, 6 year, 7 month
	// name, and 8, 9 and 10 as the company, OS and duplicate key used by SalvaNumeroCheque.
	query = query + " select  scedupli.valor_recebido as valor ,scefor.razao   ,extenso ,sceemp.cidade , ";
	query = query + " TO_CHAR (scedupli.data_pagamento , 'DD') as dia  ,  TO_CHAR (scedupli.data_pagamento , 'YYYY') as ano  , ";		                 
	// Turns the month number of the payment date into its Portuguese name, so a payment in March
	// prints 'Março'.
	query = query + "  case  ";                 
	query = query + "  WHEN TO_CHAR (scedupli.data_pagamento, 'MM') = '01' THEN 'Janeiro'  ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '02' THEN 'Fevereiro' ";
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '03' THEN 'Março' ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '04' THEN 'Abril' ";
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '05' THEN 'Maio'  ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '06' THEN 'Junho' ";
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '07' THEN 'Julho' ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '08' THEN 'Agosto' ";
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '09' THEN 'Setembro' ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '10' THEN 'Outubro' ";
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '11' THEN 'Novembro' ";                 
	query = query + "  WHEN TO_CHAR( scedupli.data_pagamento, 'MM') = '12' THEN 'Dezembro' ";
	query = query + "  end  as mes , scedupli.cod_empresa, scedupli.os_numero,  scedupli.nr_dupli ";                 
	query = query + "  from  scefor  ,  scedupli ";
	query = query + "  INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) ) ";
	query = query + "  INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )";                 
	query = query + "  INNER JOIN sceemp   ON (scedupli.cod_empresa = sceemp.codigo_empresa )";
	query = query + "  where scedupli.data_pagamento='"+datainicio+"'";
	query = query + "  and scedupli.tipo = '50'  ";
	query = query + "  and scebanco.codigo_contabil = '"+CodigoBanco+"'";
	query = query + "  and scenota.agencia   = scefor.codigo  ";
	query = query + "  and scedupli.emite_cheque =  'S' ";
	query = query + "  and scedupli.liquidado =  'S' ";
	query = query + "  and scedupli.cheque_emitido =  'N' ";
	query = query + "  and scenota.cancelada       =  'N' ";
	// Cheques are printed and numbered by company and supplier name, which can differ from the
	// order shown in the grid.
	query = query + "  order by cod_empresa , razao ";
	falhaEmissao = false;
	
	// Starts from the last cheque number of the bank loaded by buscar, so a bank must have been
	// loaded before this runs.
	cheque_nr =  Scebanco.getultimo_cheque(); 
	
	Connection con = Conexao.obterConexao();
	
	try{

		Statement st = con.createStatement ();
		ResultSet rs = st.executeQuery (query);
        
	    while (rs.next ()){ 
			      // Cria o objeto DotPrinter1
			      DotPrinter DotPrinter1 = new DotPrinter();			      
			     
			      // Builds the figure printed in the amount box. The dot becomes a comma and a
			      // thousands dot is added for 7 to 9 characters: 1234.56 gives "1.234,56",
			      // 12345.67 gives "12.345,67" and 123456.78 gives "123.456,78". Shorter text such
			      // as "999,99" and longer text stay without a separator. These counts assume two
			      // decimal places.
			      String Converte_Valor   = rs.getBigDecimal(1).toString();
			      String Valor_Formatado   = "";
			      
			      // The character class makes the regex match a literal dot and not any character.
			      Converte_Valor   = Converte_Valor.replaceAll( "[.]", ",");
			      Valor_Formatado   = Converte_Valor.trim();
			       
			      // Insere o separador de milhar
			      if(Converte_Valor.length() == 7){
			    	  Valor_Formatado   = Converte_Valor.substring(0,1) + "." + Converte_Valor.substring(1,7);				    	  
			      }
                  if(Converte_Valor.length() == 8){
                	  Valor_Formatado   = Converte_Valor.substring(0,2) + "." + Converte_Valor.substring(2,8);                     	  
			      }			    
			       if(Converte_Valor.length() == 9){
			    	   Valor_Formatado   = Converte_Valor.substring(0,3) + "." + Converte_Valor.substring(3,9);                     	  
			      }
			      
			      final String TAMANHO_12 = "\033M\0330";
			      final String TAMANHO_8 = "\033M";
							      
			      // The column positions below (67, 16, 2, 30, 57, 76) and the paired nextRow
			      // calls place each item on the cheque form; changing them moves the print.
			      DotPrinter1.set(TAMANHO_12);
			      DotPrinter1.col(67);        	 
	              DotPrinter1.set( Valor_Formatado );
	              DotPrinter1.nextRow();
	              DotPrinter1.nextRow();
	              
	              // imprime valor extenso
	              DotPrinter1.col(16);	              
	               	              
	              // The amount in words is rebuilt here from the row's value; the getter just
	              // returns what this call stored.
	              ConverteValorExtenso(rs.getBigDecimal(1));
	              String Exten = getValorExtenso();
	               
	              Exten = Validacao.TiraAcento(Exten);
	                           
	              // The first 63 characters go on the first line and the next 72 on the second, so
	              // the '#' padding fills the unused space. For a 90-character text the second
	              // line holds the last 27 characters and 45 '#'. The cut can fall inside a word,
	              // and the indexes hold as long as TiraAcento keeps the padded length.
	              String Extenso1  = Exten.substring(0,63);
	              String Extenso2 = Exten.substring(63,135);
	                
	              DotPrinter1.set( Extenso1 );
	              DotPrinter1.nextRow();
	              DotPrinter1.nextRow();
	              DotPrinter1.col(2);
	              DotPrinter1.set( Extenso2 );
	              
	              DotPrinter1.nextRow();
	              DotPrinter1.nextRow();
	              DotPrinter1.col(2);
	              String Fornecedor = rs.getString(2).trim();
	              Fornecedor = Validacao.TiraAcento(Fornecedor);          	                     	  
	              DotPrinter1.set(Fornecedor);
	              DotPrinter1.nextRow();
	              DotPrinter1.nextRow();
	              //Cidade, dia, mês e ano
	         	  DotPrinter1.col(30);     
	         	  // City and day go at column 30, the month name at 57 and the year at 76.
	         	  DotPrinter1.set(rs.getString(4).trim() + "  " +  rs.getString(5).trim());
	         	  DotPrinter1.col(57);  
	       	      DotPrinter1.set(rs.getString(7).trim());	         	  
	         	  DotPrinter1.col(76);  
	         	  DotPrinter1.set(rs.getString(6).trim());
         
			      // Imprime as informações
			      DotPrinter1.print();
			      DotPrinter1.nextPage();
			      // The number is raised before saving, so the first cheque gets the bank's last
			      // number plus one.
			      cheque_nr = cheque_nr + 1;
			      SalvaNumeroCheque(rs.getInt(8),"50",rs.getInt(9),rs.getInt(10),cheque_nr);
			      // After a failed save the loop stops right after the cheque just printed; the
			      // flag then keeps actionPerformed from running ConfirmaemissaoCheques.
			      if (falhaEmissao) break;
	 
	    }//Fim Interno While
	st.close ();
    con.close ();
    rs.close ();   
    return ;
    
  }catch(SQLException e5){
	 // Any exception in the query or the loop also blocks the confirmation step through this flag.
	 falhaEmissao = true;
	 JOptionPane.showMessageDialog (null,"Scedupli - erro 5, falha na conexão ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   }catch(Exception e6){
	 falhaEmissao = true;
   	    JOptionPane.showMessageDialog (null,"Scedupli - erro 6, falha na conexão ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
    }
     
 }//Fim da Inicialização
  
  
  
  /**
   * Copies the four fields into Scebanco. An empty code or last cheque becomes 0, and text that
   * Integer.parseInt rejects throws NumberFormatException.
   */
  void AtualizarTelaBuffer(){
	 String Formnulo = "";
     Formnulo = Formcodigo_contabil.getText();
     if (Formnulo.length() == 0){
        
      Scebanco.setcodigo_contabil(0);
     }
     else{
     int i = Integer.parseInt(Formcodigo_contabil.getText());
     Scebanco.setcodigo_contabil(i);
     }
     Scebanco.setconta(Formconta.getText());
     Scebanco.setdescricao(Formdescricao.getText());
     Formnulo = Formultimo_cheque.getText();
     if (Formnulo.length() == 0){
      Scebanco.setultimo_cheque(0);      
     }
     else{
      int i = Integer.parseInt(Formultimo_cheque.getText());
      Scebanco.setultimo_cheque(i);     
     }
    
}
   /**
    * Only the bank code can be typed; account, description and last cheque are filled by buscar
    * and stay display-only.
    */
   void HabilitaFormScebanco(){
       Formcodigo_contabil.setEditable(true);
       Formconta.setEditable(false);
       Formdescricao.setEditable(false);
       Formultimo_cheque.setEditable(false);
     
   }
   /**
    * Locks the code after a bank is loaded; F5 and the clear button make it editable again.
    */
   void DesativaFormScebanco(){
       Formcodigo_contabil.setEditable(false);
    
   }
   /**
    * Returns the value of Scebanco.verificacodigo_contabil(0) unchanged.
    */
   public int ValidarDD(){          
    int retornoValidacao = 0;
	retornoValidacao = 0;	
	retornoValidacao = Scebanco.verificacodigo_contabil(0);
	if (retornoValidacao == 1){
		return retornoValidacao;	
	}
	return retornoValidacao;
  }  
   /**
    * Copies the code text into the Scebanco key so that a lookup or navigation starts from the
    * code shown; an empty field becomes 0 and non-numeric text throws NumberFormatException.
    */
   void CampointeiroChave(){       
		String Formnulo = "";
        Formnulo = Formcodigo_contabil.getText();
		if (Formnulo.length() == 0){			 
			Scebanco.setcodigo_contabil(0);     
		 }else{	  		
			int i = Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		 }
	}



	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	/**
	 * Receives keys only from the bank code and description fields. F5 clears the screen, F3, F7,
	 * F8 and F9 move to the first, previous, next and last bank, and Enter looks up the typed
	 * code. None of these keys rebuilds the grid.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
	
		if(tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormScebanco();
			
		}//fim de KeyEvent.VK_F5	
		// These are separate ifs, but an event carries one key code, so at most one branch runs
		// per key press.
		if(tecla == KeyEvent.VK_F7 ){
			CampointeiroChave();
			Scebanco.BuscarMenorScebanco(0);
    	    buscar();
    	    DesativaFormScebanco();
	    }
		if(tecla == KeyEvent.VK_F8 ){
			CampointeiroChave();
    	    Scebanco.BuscarMaiorScebanco(0);
    	    buscar();
    	    DesativaFormScebanco();
	    }
		if(tecla == KeyEvent.VK_F9){			
			CampointeiroChave();
			Scebanco.FimarquivoScebanco(0);
			buscar();
			DesativaFormScebanco();
		   
	     }
       if(tecla == KeyEvent.VK_F3 ){          
           	CampointeiroChave();
			Scebanco.InicioarquivoScebanco(0);
	        buscar();
	        DesativaFormScebanco();
         
        }
		if(tecla == KeyEvent.VK_ENTER){
   		  CampointeiroChave();	
	      Scebanco.BuscarScebanco(0);
   		  int i = Scebanco.getRetornoBancoScebanco();
		  if (i == 1){
				buscar();				
				DesativaFormScebanco();
		  }//fim de if
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
				
		Object o = e.getSource();
		
	
		// Prints the cheques and confirms them only if nothing failed. It then clears the screen
		// and unlocks the code field whether or not printing succeeded.
		if(o == jButtonBoleto){	
			InicializacaoRelatorio(Scebanco.getcodigo_contabil());
		    if (!falhaEmissao) ConfirmaemissaoCheques(Scebanco.getcodigo_contabil());
		    LimparImagem();
			HabilitaFormScebanco();
		    
	    }
		if(o == jButton12){
			LimparImagem();
			HabilitaFormScebanco();	
		}
		
		// The previous, next, last and first buttons repeat the F7, F8, F9 and F3 key actions.
		if(o == jButton2){
			
		   int i = 0;	
   		   CampointeiroChave();
	       Scebanco.BuscarMenorScebanco(i);
    	   buscar();
    	   DesativaFormScebanco();			
		}
		if(o == jButton3){
			
		    int i = 0;	
   		    CampointeiroChave();
   		    Scebanco.BuscarMaiorScebanco(i);
    	    buscar();
    	    DesativaFormScebanco();			
		}
		if(o == jButton4){
			
		    int i = 0;	
   		    CampointeiroChave();
			Scebanco.FimarquivoScebanco(i);
			buscar();
			DesativaFormScebanco();
		}
		if(o == jButton1){
			    
			int i = 0;	
	   		CampointeiroChave();	
			Scebanco.InicioarquivoScebanco(i);
		    buscar();
		    DesativaFormScebanco();
		}
     
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		
		// Right-clicks open Botao_Direito_Mouse at the click point; the cast holds because this
		// listener is added only to the four text fields.
		if(e.getButton() == MouseEvent.BUTTON3){
			
			JTextComponent vai = (JTextComponent) e.getComponent();	
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(),e.getY());
			
		}
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}
	
}
