/*
 * Swing screen for adjusting a product's stock balance, meaning its quantity, total value and unit
 * value, backed by the shared Scemat record holder. A product is chosen by typing its code (focus
 * loss or Enter), by the lookup window that lists the scemat table, or by first/previous/next/last
 * navigation. In each case Scemat is searched and buscar copies its fields onto the screen.
 * AtualizarTelaBuffer goes the other way, copying the screen into Scemat, and runs before every
 * search, save and previous/next step. Saving through F2 or the save button only updates a product
 * that already exists. Deletion is always refused. Leaving the quantity or total field recomputes
 * the unit value.
 */
package sysweb;

import java.awt.Color;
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
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

public class JFin10005   implements   ActionListener , KeyListener  , MouseListener{

	/**
	 * Static, so every instance of this screen shares it. The field has the same name as its type,
	 * so the variable wins and every Scemat.x call in this class goes through this one object. It
	 * holds the current record between lookups, navigation and saves.
	 */
	static Scemat Scemat = new Scemat();
	private JFrame f = new JFrame();
	private JPanel pl     = new JPanel();
	private JTextField Formcod_produto    = new JTextField("");
	private JTextField Formdesc_01            = new JTextField("");
	/**
	 * The quantity and total fields are built with 2 and the unit value field with 4. The unit
	 * value field receives numbers scaled to four places by setvalorLiquidoNota.
	 */
	private JTextFieldMoedaRealUnitario Formquantidade            = new JTextFieldMoedaRealUnitario(2);
	private JTextFieldMoedaRealUnitario FormTotalBalanco            = new JTextFieldMoedaRealUnitario(2);
	private JTextFieldMoedaRealUnitario FormValorUnitario            = new JTextFieldMoedaRealUnitario(4);
	private JToolBar   jBarraFerramentas = new JToolBar( );
	private JButton    jButtonPrimeiro     = new JButton( );
	private JButton    jButtonAnterior     = new JButton( );
	private JButton    jButtonProximo      = new JButton( );
	private JButton    jButtonUltimo       = new JButton( );
	private JButton    jButtonSalvar       = new JButton( );
	private JButton    jButtonExcluir      = new JButton( );
	private JButton    jButtonLimpar      = new JButton( );
	private JButton    jButtonLookupCadastro = new JButton( );
	
	//  Lookup Consulta para grid de produtos
	private JTable               jTableLookupAgencia       = null;
	/**
	 * The lookup scroll pane, rows, columns and model are all rebuilt on each call to
	 * criarTelaLookupAgencia. MontagridPesquisaLookupAgencia fills whichever model was built last.
	 */
	private JScrollPane          jScrollLookupAgencia      = null;
	/**
	 * Row vector handed to the table model, which stores the grid rows in it.
	 */
	private Vector               linhasLookupAgencia       = null;
	private Vector               colunasLookupAgencia      = null;
	private DefaultTableModel    TableModelLookupAgencia   = null;

	//  Lookup atributos e objetos da consulta para Grid de produtos
	private JFrame              JFrameLookupAgencia   = null;
	/**
	 * One field shared by every lookup window, so text typed in an earlier lookup is still there
	 * the next time the window opens.
	 */
	private JTextField          JFormRazaoLookupAgencia     = new JTextField("");
	/**
	 * Description filter used by the lookup query. When empty, the query has no WHERE clause and
	 * lists every product. It keeps its value between openings.
	 */
	private String              RazaoLookupAgencia = "";
	

	/**
	 * tela consulta Agencia Lookup
	 */
	   public void criarTelaLookupAgencia(){
		   
		    //  -----------------------------------------------------------------------
		    //  cria a tela
		    //  -----------------------------------------------------------------------
		    JFrameLookupAgencia  = new JFrame();
		
		    //  -----------------------------------------------------------------------
		    //  cria o panel
		    //  -----------------------------------------------------------------------
		    JPanel telaLookupAgencia = new JPanel();
		    // Null layout, so every child is placed by its own setBounds call.
		    telaLookupAgencia.setLayout(null);
		    telaLookupAgencia.setVisible(true);
		
		    //  -----------------------------------------------------------------------
		    //  cria o grid
		    //  -----------------------------------------------------------------------
		    linhasLookupAgencia = new Vector();
		    colunasLookupAgencia = new Vector();
		    colunasLookupAgencia.add("Produto");
		    colunasLookupAgencia.add("Descrição");
		    
		    // The model wraps the two vectors. Column 0 holds the product code that the export
		    // button reads back.
		    TableModelLookupAgencia  = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);
		    jTableLookupAgencia      = new JTable(TableModelLookupAgencia);
		    jTableLookupAgencia.setVisible(true);
		    jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);       // evitar que o usuário reordene as colunas
		    jTableLookupAgencia.getTableHeader().setResizingAllowed(true);          // permite redimensionar as colunas
		    jTableLookupAgencia.getTableHeader().setBackground( Color.LIGHT_GRAY ); //cor do cabecamento
		    jTableLookupAgencia.setForeground( Color.black );                       // cor da fonte do grid
		    jTableLookupAgencia.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );  //seleção de uma linha por vez
		    jTableLookupAgencia.setSelectionBackground( Color.green );                     // Cor da linha selecionada (fundo)
		    jTableLookupAgencia.setGridColor( Color.lightGray);                     //cor da grade da tabela
		    jTableLookupAgencia.setShowHorizontalLines(true);                        //exibir as linhas horizontais
		    jTableLookupAgencia.setShowVerticalLines(true);                          //exibir as linhas verticais
		    jTableLookupAgencia.setEnabled(true);     //habilita a tabela
		    jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  // tamanho  da coluna diferente da tela
		    // Sorting changes only the view. getSelectedRow and getValueAt both use view indices,
		    // so the export still reads the row the user clicked.
		    jTableLookupAgencia.setAutoCreateRowSorter(true); // permite ordenar pelas colunas
		    jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11)); //fonte usada para preencher as celulas do grid
		
		    //  -----------------------------------------------------------------------
		    //  setar o tamanho das colunas e tamanho das celulas
		    //  -----------------------------------------------------------------------
		    jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth( 80); 
		    jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);
		
		    TableColumn coluna_0 =  jTableLookupAgencia.getColumnModel().getColumn(0);
		    TableColumn coluna_1 =  jTableLookupAgencia.getColumnModel().getColumn(1);
		
		    coluna_0.setCellRenderer(new CellRender_Numero());
		    coluna_1.setCellRenderer(new CellRender_Texto());
		
		    //  -----------------------------------------------------------------------
		    //  cria o grid de busca
		    //  -----------------------------------------------------------------------
		    jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
		    jScrollLookupAgencia.setVisible( true );
		    // Positions are absolute pixels inside the 550x400 frame set further down.
		    jScrollLookupAgencia.setBounds(20,20,500,220);  
		    jScrollLookupAgencia.setVerticalScrollBarPolicy(   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS   );
		    jScrollLookupAgencia.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
		    telaLookupAgencia.add( jScrollLookupAgencia );
		
		    //  -----------------------------------------------------------------------
		    //  label e form da descrição do produto
		    //  -----------------------------------------------------------------------
		    JLabel lblrazao = new JLabel("Descrição Produto");
		    lblrazao.setBounds(20,250,190,20);
		    lblrazao.setVisible(true);
		    lblrazao.setFont(new Font("Dialog", Font.PLAIN , 12 ));
		    lblrazao.setForeground( new Color(26,32,183) );
		    telaLookupAgencia.add(lblrazao);
		
		    JFormRazaoLookupAgencia.setBounds(20,270,200,20);
		    JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
		    JFormRazaoLookupAgencia.setVisible(true);
		    telaLookupAgencia.add( JFormRazaoLookupAgencia );
		
		    //  -----------------------------------------------------------------------
		    //  botoes atualizar
		    //  -----------------------------------------------------------------------
			
		    JButton ButtonAtualizar = new JButton("Atualizar");
		    ButtonAtualizar.setVisible(true);
		    ButtonAtualizar.setBounds(290,270,130,20);
		    ButtonAtualizar.setForeground( new Color(200,133,50));
		    ButtonAtualizar.addActionListener(new ActionListener() {
	
	
			public void actionPerformed(ActionEvent e) {
			    // The trimmed text becomes the filter before the grid is reloaded. Clearing the
			    // field and pressing the button lists all products again.
			    RazaoLookupAgencia    = JFormRazaoLookupAgencia.getText().trim();
			    MontagridPesquisaLookupAgencia();
			}
	        });
		    telaLookupAgencia.add(ButtonAtualizar);
		
		    //  -----------------------------------------------------------------------
		    //  botoes exportar
		    //  -----------------------------------------------------------------------
		
		    JButton ButtonExporta = new JButton("Exportar Item");
		    ButtonExporta.setVisible(true);
		    ButtonExporta.setBounds(150,340,140,20);
		    ButtonExporta.setForeground( new Color(200,133,50));
		    ButtonExporta.addActionListener(new ActionListener() {
		
			public void actionPerformed(ActionEvent e) {
				
			    int        ver_linha = 0;
			    ver_linha                = jTableLookupAgencia.getSelectedRow();
			    // getSelectedRow returns -1 when nothing is selected. The window then stays open
			    // after the error.
			    if (ver_linha < 0) {
					
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
					return;
				
			    }//fim do if de validacao 
			    
			    String retorna = "";
				Object obj  = null;
			    // Column 0 is the product code, trimmed when the grid was filled and trimmed again
			    // here.
			    obj = (Object)jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(),0);
			    retorna     = obj.toString().trim();
				
				  // seta o objeto e busca
				  Scemat.setcod_produto(retorna);
			      Scemat.BuscarScemat(1);
			      buscar();
			      // Locks the code and description so the loaded product stays fixed while
			      // quantity and total are edited.
			      DesativaFormJFin10005();
			      
			      Formcod_produto.requestFocus();
	
			      // fecha a consulta da tabela 
				  JFrameLookupAgencia.dispose();
			
			}//fim do actionPerform
			
	        });
		    telaLookupAgencia.add(ButtonExporta);
		
		    //  -----------------------------------------------------------------------
		    //  finalizando a tela
		    //  -----------------------------------------------------------------------
		    JFrameLookupAgencia.setSize(550,400);
		    JFrameLookupAgencia.setTitle("Cadastro de Produtos");
		    // Closing with the window's X only hides the frame. It is not reused, because each
		    // opening creates a new JFrame.
		    JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		    JFrameLookupAgencia.setResizable(false);
		    JFrameLookupAgencia.add(telaLookupAgencia);
		    JFrameLookupAgencia.setVisible(true);
	
		    //  -----------------------------------------------------------------------
		    //  centraliza a tela
		    //  -----------------------------------------------------------------------
		    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		    Dimension windowSize = JFrameLookupAgencia.getSize();
		    // Centers the frame. On a 1920x1080 screen, a 550x400 window gets x = (1920-550)/2 =
		    // 685 and y = (1080-400)/2 = 340.
		    int x = (int)((screenSize.getWidth()  - windowSize.getWidth())/2.0);
		    int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2.0);
		    JFrameLookupAgencia.setLocation(x, y); 
		
		    //  ******************************************************************
		    //  listener do fechamento pelo x da tela
		    //  ******************************************************************
		    JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
		    // windowClosed here is a local no-argument helper, not
		    // WindowListener.windowClosed(WindowEvent), so closing the window runs only this empty
		    // method.
		    public void windowClosing(WindowEvent e) {
		
		               windowClosed();
		               }
		
		        protected void windowClosed() {
		            // colocar codigo se precisar
		        }
		    });
		    //  -----------------------------------------------------------------------
		
		    //  -----------------------------------------------------------------------
		    //  montagem do grid
		    //  -----------------------------------------------------------------------
		    MontagridPesquisaLookupAgencia();

	   }// fim da tela lookup

	   /**
	    * montando grid pesquisa Lookup
	    */
	   public void MontagridPesquisaLookupAgencia(){ 
		   
		   // Rows are cleared first so repeated clicks on Atualizar replace the grid instead of
		   // appending to it.
		   TableModelLookupAgencia.setRowCount(0);   //limpar o grid
		
		   // Opens a new connection for each reload. It is closed at the end of the successful
		   // path.
		   Connection con = Conexao.obterConexao();
		   String q    = "";
		
		   q += " select cod_produto, desc_01 ";
		   q += " from scemat "; 
		   // The WHERE clause and the parameter binding below use the same condition, so the
		   // single placeholder exists exactly when a value is bound to it.
		   if(!RazaoLookupAgencia.equals("")){
			q +=  " where desc_01 like ? "; 
		   }
		   q +=  " order by desc_01 ; ";
		  
		   try {
		          PreparedStatement st = con.prepareStatement(q);
		          if(!RazaoLookupAgencia.equals("")){
		             // The filter is wrapped in wildcards for a substring match: "ABC" is bound as
		             // "%ABC%" and matches any desc_01 that contains ABC.
		             st.setString(1, "%" + RazaoLookupAgencia + "%");
		          }
		          ResultSet rs = st.executeQuery();
		
		          while(rs.next()){
		
		             Vector linhagrid1 = new Vector();
		             // Both columns are trimmed. A null column throws NullPointerException, which
		             // the second handler reports as error 18, keeping the rows already added.
		             linhagrid1.addElement(rs.getString  (1).trim()); 
		             linhagrid1.addElement(rs.getString  (2).trim()); 
		
		             TableModelLookupAgencia.addRow(linhagrid1);
		           
		
		          }//fim do while
		
		          // Notifies the table that its whole content changed after the batch of addRow
		          // calls.
		          TableModelLookupAgencia.fireTableDataChanged();
		          st.close();
		          con.close();
		          rs.close();
		
		   } catch(SQLException sqlException) {
			   // Query failures only show a dialog. The grid keeps any rows loaded before the
			   // error.
			   JOptionPane.showMessageDialog(null, "Scemat - Erro 17 ! \n" + sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		   } catch(Exception exception) {
			   JOptionPane.showMessageDialog(null, "Scemat - Erro 18 ! \n" + exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		   }

	}// fim da montagem do grid

/**
 * tela JFin10005
 */
public void CriarTelaJFin10005(){
    
    // The size is set before getSize is read so centering uses 600x250. On 1366x768 that gives x =
    // (1366-600)/2 = 383 and y = (768-250)/2 = 259.
    f.setSize(600,250);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
    f.setLocation(x, y); 
    f.setTitle( "JFin10005 - Ajuste Quantidade");
    // Closing only hides the main frame, so its fields and the shared Scemat keep their state.
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false); // nao deixar small na tela  
   
    //listener do fechamento pelo x da tela
    f.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
	
    	        windowClosed();
    	                                         }
	
        protected void windowClosed() {
            // colocar codigo se precisar 
        }
    });

    //coloca na tela 
    pl.setLayout(null);
    pl.setVisible(true);
    
    //  ******************************************************************
    //  definir icones
    //  ******************************************************************
    jButtonPrimeiro.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/primeiro.png"))); 
    jButtonAnterior.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/anterior.png"))); 
    jButtonProximo.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/proximo.png"))); 
    jButtonUltimo.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
    jButtonSalvar.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
    jButtonExcluir.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
    jButtonLimpar.setIcon(new   ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));
	
    //  ******************************************************************
    //  texto do ToolTip
    //  ******************************************************************
    jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) " );
    jButtonAnterior.setToolTipText(      " Ir para o registro anterior (F7) " );
    jButtonProximo.setToolTipText(       " Ir para o próximo registro (F8) " );
    jButtonUltimo.setToolTipText(        " Ir para o último registro (F9) " );
    jButtonSalvar.setToolTipText(       " Salvar (F2) " );
    jButtonExcluir.setToolTipText(      " Excluir (F6) " );
    jButtonLimpar.setToolTipText(     " Limpar Tudo (F5) " );
	
	
    //  ******************************************************************
    //  colocar ação nos botoes da barra de ferramentas
    //  ******************************************************************
    jButtonPrimeiro.addActionListener(this);
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);
    jButtonSalvar.addActionListener(this);
    jButtonExcluir.addActionListener(this);
    jButtonLimpar.addActionListener(this);
	
    //  ******************************************************************
    //  adicionar os botoes na barra da ferramenta
    //  ******************************************************************
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add(jButtonPrimeiro);
    jBarraFerramentas.add(jButtonAnterior);
    jBarraFerramentas.add(jButtonProximo);
    jBarraFerramentas.add(jButtonUltimo);
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add(jButtonLimpar);
    jBarraFerramentas.addSeparator();
    jBarraFerramentas.add(jButtonSalvar);
    jBarraFerramentas.add(jButtonExcluir);
    jBarraFerramentas.setFloatable(false);
    jBarraFerramentas.setVisible(true);
    jBarraFerramentas.setBounds(1, 1,250,40);
    pl.add(jBarraFerramentas,null);

    //  ******************************************************************
    //  label e form do cod_produto
    //  ******************************************************************
    
    JLabel lblcod_produto = new JLabel("Código");
    lblcod_produto.setBounds(10,50,120,20);
    lblcod_produto.setVisible(true);
    lblcod_produto.setFont(new Font("Dialog", Font.PLAIN , 12 ));
    lblcod_produto.setForeground( new Color(26,32,183) );
    pl.add(lblcod_produto);

    Formcod_produto.setBounds(10,70,120,20);
    Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,18,0)); 
    // The only field that gets the key listener, so F2-F9 and Enter are handled only from here.
    Formcod_produto.addKeyListener(this);
    Formcod_produto.setVisible(true);
    Formcod_produto.addMouseListener(this);
    Formcod_produto.addFocusListener(new FocusAdapter(){
    //quando  recebe o foco

    public void focusGained(FocusEvent e){
   
    }});

    // When focus leaves a non-empty code field, the whole screen is copied into Scemat and
    // searched. Only a return code of 1 loads and locks the record. An empty field skips the
    // search.
    Formcod_produto.addFocusListener(new FocusAdapter(){
    
	//quando perde o foco
	
    public void focusLost(FocusEvent e){
    String Formnulo = Formcod_produto.getText();
    if ( Formnulo.length() !=  0) {
   	 AtualizarTelaBuffer();
	     Scemat.BuscarScemat(1);
	     int i = Scemat.getRetornoBancoScemat();
	     if (i == 1){
	      buscar();
	      DesativaFormJFin10005();
	     }//fim do i 
     }//fim do if
    }});
    pl.add(Formcod_produto);
    
    // Placed right after the code field, which spans x 10 to 130.
    jButtonLookupCadastro.setBounds(130,70,20,20);
    jButtonLookupCadastro.setVisible(true);
    jButtonLookupCadastro.setToolTipText( "Clique aqui para buscar um registro" );
    jButtonLookupCadastro.addActionListener(this);
    jButtonLookupCadastro.setEnabled(true);
    jButtonLookupCadastro.setIcon( new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
    pl.add(jButtonLookupCadastro);

  
    //  ******************************************************************
    //  label e form do desc_01
    //  ******************************************************************
    JLabel lbldesc_01 = new JLabel("Descrição");
    lbldesc_01.setBounds(160,50,100,20);
    lbldesc_01.setVisible(true);
    lbldesc_01.setFont(new Font("Dialog", Font.PLAIN , 12 ));
    lbldesc_01.setForeground( new Color(26,32,183) );
    pl.add(lbldesc_01);

    Formdesc_01.setBounds(160,70,400,20);
    Formdesc_01.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,52,0));
    Formdesc_01.setVisible(true);
    Formdesc_01.addMouseListener(this);
    Formdesc_01.addFocusListener(new FocusAdapter(){
    //quando  recebe o foco

    public void focusGained(FocusEvent e){
   
    }});

    Formdesc_01.addFocusListener(new FocusAdapter(){
   
    public void focusLost(FocusEvent e){
   
}});
             
    pl.add(Formdesc_01);           
    
    //  ******************************************************************
    //  label e form do quantidade
    //  ******************************************************************
    JLabel lblquantidade = new JLabel("Quantidade");
    lblquantidade.setBounds(10,100,100,20);
    lblquantidade.setVisible(true);
    lblquantidade.setFont(new Font("Dialog", Font.PLAIN , 12 ));
    lblquantidade.setForeground( new Color(26,32,183) );
    pl.add(lblquantidade);

    // Created read-only here. HabilitaFormJFin10005, called at the end of setup, makes it
    // editable.
    Formquantidade.setBounds(10,120,100,20);
    Formquantidade.setVisible(true);
    Formquantidade.setEditable(false);
    Formquantidade.addMouseListener(this);
     Formquantidade.addFocusListener(new FocusAdapter(){
     	
     public void focusGained(FocusEvent e){
     	
     }});        
 
     // Leaving the quantity field recomputes the unit value from the current total and quantity.
     Formquantidade.addFocusListener(new FocusAdapter(){
         public void focusLost(FocusEvent e){
        	setvalorLiquidoNota();             	  
        }});  
    pl.add(Formquantidade);          

    
    //  ******************************************************************
    //  label e form do Valor Total Balanco V.
    //  ******************************************************************
    JLabel lblValortotal_balanco= new JLabel("Valor Total");
    lblValortotal_balanco.setBounds(160,100,90,20);
    pl.add(lblValortotal_balanco);
    FormTotalBalanco.setBounds(160,120,80,20);
    pl.add(FormTotalBalanco);
    lblValortotal_balanco.setFont(new Font("Dialog", Font.PLAIN , 12 ));
    lblValortotal_balanco.setForeground( new Color(26,32,183) );
    FormTotalBalanco.setVisible(true);
    FormTotalBalanco.addMouseListener(this);   
    FormTotalBalanco.addFocusListener(new FocusAdapter(){
    //quando recebe o foco

    public void focusGained(FocusEvent e){
    }});

    // Leaving the total field also recomputes the unit value. This field is never set read-only by
    // the enable/disable methods.
    FormTotalBalanco.addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e){
            setvalorLiquidoNota();
        }});

    //  ******************************************************************
    //  label e form do : Valor Unitário
    //  ******************************************************************
    JLabel lblValorUnit = new JLabel("Valor Unitário");
    lblValorUnit.setBounds(280,100,90,20);
    pl.add(lblValorUnit);
    // Kept read-only by both HabilitaFormJFin10005 and DesativaFormJFin10005. It is filled only by
    // setvalorLiquidoNota or buscar.
    FormValorUnitario.setBounds(280,120,80,20);
    pl.add(FormValorUnitario);
    lblValorUnit.setFont(new Font("Dialog", Font.PLAIN , 12 ));
    lblValorUnit.setForeground( new Color(26,32,183) );
    FormValorUnitario.setVisible(true);
    FormValorUnitario.addMouseListener(this);
    
 


    
    //acoes da tela
    f.add(pl);
    // After the frame is shown, LimparImagem resets Scemat and the fields before the form is put
    // into entry mode.
    f.setVisible(true);
    LimparImagem();
    HabilitaFormJFin10005();
    Formcod_produto.requestFocus();

}

/**
 * Computes unit value = total / quantity from the two fields, treating an empty field as zero, and
 * writes it to FormValorUnitario. The result reaches Scemat only when AtualizarTelaBuffer runs
 * next.
 */
public void setvalorLiquidoNota(){
	String Formnulo = "";	 
    BigDecimal Quantidade_Balanco = new BigDecimal(0.0);
    BigDecimal Valor_Unitario_Balanco = new BigDecimal(0.0);
    BigDecimal Valor_Total_Balanco    = new BigDecimal(0.0);   
    Formnulo = FormTotalBalanco.getText();
    if (Formnulo.length() == 0){
        Valor_Total_Balanco = new BigDecimal(0.0);
    }else{
        Valor_Total_Balanco  = FormTotalBalanco.getValor();   
    }//fim do if

    Formnulo = Formquantidade.getText();
    if (Formnulo.length() == 0){
        Quantidade_Balanco = new BigDecimal(0.0);
    }else{

        Quantidade_Balanco = Formquantidade.getValor();
    }
        
    // quantidade zerada: valor unitario fica zero
    if (Quantidade_Balanco.signum() == 0){
        Valor_Unitario_Balanco = new BigDecimal(0.0);
    }else{
        // Both operands are scaled to 5 places; UNNECESSARY throws if a value already has more.
        // The int 1 is BigDecimal's legacy ROUND_DOWN, and this divide keeps the dividend's scale,
        // so the quotient is truncated at 5 places. Example: 100.00 / 3.00 gives 33.33333.
        Valor_Unitario_Balanco = (Valor_Total_Balanco.setScale(5 ,   RoundingMode.UNNECESSARY)).divide(Quantidade_Balanco.setScale(5 , RoundingMode.UNNECESSARY) , 1 );
    }
    // The second rounding gives the 4-place result. For example, 2.00 / 3 first truncates to
    // 0.66666 and then rounds HALF_UP to 0.6667.
    Valor_Unitario_Balanco = Valor_Unitario_Balanco.setScale(4, RoundingMode.HALF_UP);
	        	 	 
   FormValorUnitario.setValorObject(Valor_Unitario_Balanco);   

 }//FIM 


/**
 * Copies the Scemat record onto the screen, the reverse of AtualizarTelaBuffer. Callers run it
 * after a search or navigation step has loaded Scemat.
 */
public void buscar(){
	Formcod_produto.setText(Scemat.getcod_produto());
	Formdesc_01.setText(Scemat.getdesc_01());
	Formquantidade.setValorObject(Scemat.getsaldo_balanco());
	FormValorUnitario.setValorObject(Scemat.getvalor_unit_balanco());
	FormTotalBalanco.setValorObject(Scemat.getvalor_total_balanco());
}//fim do buscar

/**
 * Resets the shared Scemat record and then the fields. The three numeric fields get the text
 * "0.00" rather than being emptied.
 */
public void LimparImagem(){
	
	Scemat.LimparVariavelScemat();
	
	Formcod_produto.setText("");
	Formdesc_01.setText("");
	Formquantidade.setText("0.00");
	FormValorUnitario.setText("0.00");
	FormTotalBalanco.setText("0.00");
	Formcod_produto.requestFocus();
}//fim do limpar

/**
 * Copies every screen field into Scemat. Searches, saves and previous/next navigation call it
 * first so Scemat reflects what the user sees.
 */
public void AtualizarTelaBuffer(){
	Scemat.setcod_produto(Formcod_produto.getText());
	Scemat.setdesc_01(Formdesc_01.getText());
	Scemat.setsaldo_balanco(Formquantidade.getValor());
	Scemat.setvalor_total_balanco(FormTotalBalanco.getValor());
	Scemat.setvalor_unit_balanco(FormValorUnitario.getValor());	
}//fim da atualizacao do objeto pela tela

/**
 * Entry mode: the code and description can be typed. The unit value stays read-only because it is
 * always derived.
 */
public void HabilitaFormJFin10005(){
	Formcod_produto.setEditable(true);
	Formdesc_01.setEditable(true);	
	Formquantidade.setEditable(true);
	FormValorUnitario.setEditable(false);
}//fim a habilitacao do form

/**
 * Record-loaded mode: the code and description are locked, while the quantity stays editable so
 * the balance can be adjusted.
 */
public void DesativaFormJFin10005(){
	Formcod_produto.setEditable(false);
	Formdesc_01.setEditable(false);
	Formquantidade.setEditable(true);
	FormValorUnitario.setEditable(false);
}

/**
 * Returns 0, the value both save paths require before they go on to the existence check.
 */
public int ValidarDD(){

	return 0;
}


//////////////////////////////////////////////////////////////////////////////////////////////
//evento                                                                                    //
//////////////////////////////////////////////////////////////////////////////////////////////

public void keyTyped(KeyEvent e){
}

/**
 * Dispatches on the key code. Each branch mirrors a toolbar button in actionPerformed, so a change
 * to one usually needs the same change in the other.
 */
public void keyPressed(KeyEvent e){ 
	
	int tecla = e.getKeyCode();
	if ( tecla == KeyEvent.VK_F2 ){
		 AtualizarTelaBuffer();
         int Keysave = ValidarDD();
         if (Keysave == 0 ){
         	// Save first searches by the screen's data. A return of 0 is treated as a product that
         	// is not on file, and inclusion is refused, so only existing products are updated.
         	Scemat.BuscarScemat(1);
            int i = Scemat.getRetornoBancoScemat();
            if (i == 0){
          	  JOptionPane.showMessageDialog(null, "Inclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);                          
          	  return;
            }//fim do i
        Object[] options = {"Sim","Não"};
      	int fecha = 0;
      	// Option index 0 is "Sim". Closing the dialog returns -1, which skips the save just like
      	// "Não".
      	fecha = JOptionPane.showOptionDialog(null, "Confirma alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
      	if (fecha == 0){
      		 // The screen is copied again after the search so the update uses the values on screen
      		 // rather than anything the search may have loaded into Scemat.
      		 AtualizarTelaBuffer();
            	  Scemat.AlterarScemat(1);
      	}//fim do fechar tela
           
        }//fim do validar ok
 	}// fim do F2
	 

	// F5 clears both the screen and Scemat and reopens the code and description for entry.
	if ( tecla == KeyEvent.VK_F5 ){
		LimparImagem();     
		HabilitaFormJFin10005();
	}//fim do tecla F5
	
	// Deletion is refused and nothing else runs for this key.
	if ( tecla == KeyEvent.VK_F6 ){ 
		JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);                            
		return;  
	}//fim do tecla F6


	// Previous and next copy the screen into Scemat first so the search steps from the shown
	// record. First and last go straight to an end and skip that copy.
	if ( tecla == KeyEvent.VK_F7 ){				
	    AtualizarTelaBuffer();
        Scemat.BuscarMenorScemat(1);
	    buscar();
	    DesativaFormJFin10005();
 }// fim do tecla F7


 if ( tecla == KeyEvent.VK_F8 ){
	    AtualizarTelaBuffer();
	    Scemat.BuscarMaiorScemat(1);
	    buscar();
	    DesativaFormJFin10005();
	}//fim do tecla F8

 if ( tecla == KeyEvent.VK_F9 ){
	    Scemat.FimarquivoScemat(1);
	    buscar();
	    DesativaFormJFin10005();	    	
	}//fim do tecla F9

 if ( tecla == KeyEvent.VK_F3 ){
	    Scemat.InicioarquivoScemat(1);
	    buscar();
	    DesativaFormJFin10005();	    	
	}//fim do tecla F3  

 // Enter runs the same lookup as focus loss on the code field, except that it does not check
 // whether the field is empty first.
 if ( tecla ==  KeyEvent.VK_ENTER  ) {
	 	 AtualizarTelaBuffer();
	     Scemat.BuscarScemat(1);
	     int i = Scemat.getRetornoBancoScemat();
	     if (i == 1){
	      buscar();
	      DesativaFormJFin10005();
     }

	}//fim do enter
	
   
 }//fim do apertar tecla

/**
 * Button counterpart of keyPressed, choosing the branch by comparing the event source with each
 * button.
 */
public void actionPerformed(ActionEvent e){
	 Object  o = e.getSource();

	  //acao do botao lookup consulta
	  if ( o == jButtonLookupCadastro ){
		  
		  // criarTelaLookupAgencia returns as soon as the lookup frame is shown, so the button is
		  // disabled only while that window is being built.
		  jButtonLookupCadastro.setEnabled(false);
		  criarTelaLookupAgencia();
		  jButtonLookupCadastro.setEnabled(true);
		  
	  }//fim do lookup
	  
	  // The delete button gets the same refusal as F6.
	  if (o == jButtonExcluir){
		  JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);                            
		  return;
	  } //  F6 
	  
	  if (o == jButtonSalvar ){

	         // Same save sequence as F2: copy, validate, search, refuse if the product is not
	         // found, confirm, copy again, then update.
	         AtualizarTelaBuffer();
	         int Keysave = ValidarDD();
	         if (Keysave == 0 ){
	         	Scemat.BuscarScemat(1);
	            int i = Scemat.getRetornoBancoScemat();
	            if (i == 0){
	          	  JOptionPane.showMessageDialog(null, "Inclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);                          
	          	  return;
	            }//fim do i
			
			Object[] options = {"Sim","Não"};
    	   	int fecha = 0;
    	   	fecha = JOptionPane.showOptionDialog(null, "Confirma alteração ?", "Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
    		if (fecha == 0){
    		 AtualizarTelaBuffer();
                Scemat.AlterarScemat(1);
    		}//fim do fechar tela
	     
			
	         }//fim do validar ok
			}//fim do F2
	  
	  
	  if (o == jButtonLimpar ){
          LimparImagem();     
          HabilitaFormJFin10005();			
      }//fim do F5

 // F7
  if (o == jButtonAnterior ){
          AtualizarTelaBuffer();
          Scemat.BuscarMenorScemat(1);
          buscar();
          DesativaFormJFin10005();
	    
	}// fim do F7


 // Next record, the same steps as F8.
 if (o == jButtonProximo ){
         AtualizarTelaBuffer();
         Scemat.BuscarMaiorScemat(1);
         buscar();
         DesativaFormJFin10005();

	}//fim do F8

 // Last record, as F9, without copying the screen first.
 if (o == jButtonUltimo ){
	    Scemat.FimarquivoScemat(1);
	    buscar();
	    DesativaFormJFin10005();	    	
	}//fim do F9

 // First record, as F3, without copying the screen first.
 if (o == jButtonPrimeiro ){
	    Scemat.InicioarquivoScemat(1);
	    buscar();
	    DesativaFormJFin10005();	    	
	}//fim do F3
}//fim do actionPerform

public void keyReleased(KeyEvent e){
}

public void mouseClicked(MouseEvent e){
     int n = e.getButton();
     if (e.getButton() == MouseEvent.BUTTON1  ) {
     }//fim do click esquerdo

     // A right click opens Botao_Direito_Mouse at the click point. The cast expects every
     // component registered with this listener to be a text component.
     if (e.getButton() == MouseEvent.BUTTON3  ) {
         JTextComponent vai = (JTextComponent) e.getComponent();
         new Botao_Direito_Mouse( vai, e.getComponent(), e.getX(), e.getY());
     }//fim do butao3
}//fim clicked


public void mouseEntered(MouseEvent e){
}
public void mouseExited(MouseEvent e){
}
public void mousePressed(MouseEvent e){
}
public void mouseReleased(MouseEvent e){
}
}//fim da classe
