/*
 * A Swing screen for picking an expense code (a Scecodfi record) and a date range, then printing a
 * JasperReports listing of cash movements. criarTelaJFin90400 must run first: it builds the frame,
 * clears the fields and loads company record 1 into Conta000, whose data fills the report header.
 * The shared Scecodfi instance is the buffer for the current record. CampointeiroChave copies the
 * typed code into it, a lookup or navigation call moves it, and buscar copies it back to the
 * fields. The lookup window offers a second way to choose a code, and the two report buttons run
 * InicializacaoRelatorio with or without a filter on the buffered code.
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * One instance serves as the action, key and mouse listener for its own toolbar, fields and
 * buttons. Each handler tells events apart by comparing the event source or the key code, not by
 * separate listener objects.
 */
public class JFin90400 implements ActionListener , KeyListener  , MouseListener  {

	/**
	 * Holds the company record that CampointeiroChaveEmpresa loads with code 1. Its getters supply
	 * the CGC, name and address parameters of the report, so it must be loaded before a report is
	 * run.
	 */
	Conta000 Conta000 = new Conta000();
	
	/**
	 * Current-record buffer shared by the code field, the navigation keys and buttons, the lookup
	 * window and the specific report. The specific report filters on whatever codigo_fiscal this
	 * object last held.
	 */
	Scecodfi Scecodfi = new Scecodfi();
	
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	private JTextField Formcodigo_fiscal  = new JTextField("");
	/**
	 * This field is static, so every instance of the class shares this one text field.
	 */
	static  JTextField Formnatureza1         = new JTextField("");
	/**
	 * nachocalendar date pickers. InicializacaoRelatorio casts their getValue() results to
	 * java.util.Date for both formatting and the range check.
	 */
	private DateField Formdata_inicio       = new DateField();
	private DateField Formdata_final        = new DateField();
	
	/**
	 * Runs the report over every expense code ("GERAL"). The button below restricts it to the
	 * buffered code ("ESPECIFICA").
	 */
	private JButton jButtonEmpresasBalancete   = new JButton("Todas Despesas");
	private JButton jButtonEmpresasEspecifica     = new JButton("Despesa Específica");
	
	private  JToolBar jToolBar1 = new javax.swing.JToolBar();
	/**
	 * Toolbar buttons follow their tooltips: 1 first, 2 previous, 3 next, 4 last, 8 save, 9
	 * delete, 12 clear. actionPerformed has branches for 1 to 4 and 12.
	 */
	private  JButton jButton1 = new JButton();
	private  JButton jButton2 = new JButton();
	private  JButton jButton3 = new JButton();
	private  JButton jButton4 = new JButton();
	private  JButton jButton8 = new JButton();
	private  JButton jButton9 = new JButton();
	private  JButton jButton12 = new JButton();
	
	/**
	 * Disabled while a lookup window is open. It is enabled again by the export button or by
	 * closing that window, which keeps a second lookup window from being stacked.
	 */
	private JButton jButtonLookupOperacoes = new JButton();
	private JTable jTableLookupOperacoes = null;
	private JScrollPane jScrollLookupOperacoes = null;
	
	/**
	 * The row and column vectors and the table model are rebuilt on every call to
	 * criarTelaLookupOperacoes. MontagridPesquisaLookupOperacoes relies on the model already
	 * existing.
	 */
	private Vector linhasLookupOperacoes = null;      // Não apagar
	private Vector colunasLookupOperacoes = null;     // Não Apagar
	private DefaultTableModel TableModelLookupOperacoes = null;   // Não apagar
	
	//=================================================================================			
	public void criarTelaLookupOperacoes(){
		// Componentes Lookup Operacoes

		JFrame g1 = new JFrame();
		// Builds a new lookup window on each call. The frame g1 is a local variable, and the
		// export listener captures it so it can dispose the window. The table stays empty until
		// MontagridPesquisaLookupOperacoes fills it.
		JPanel telaLookupOperacoes = new JPanel();
		telaLookupOperacoes.setLayout(null);
		telaLookupOperacoes.setVisible(true);

		linhasLookupOperacoes = new Vector();
		colunasLookupOperacoes = new Vector();


		colunasLookupOperacoes.add("Código");
		colunasLookupOperacoes.add("Descrição");

		// Column 0 holds the code and column 1 the description. The export handler reads the cells
		// by these indexes.
		TableModelLookupOperacoes = new DefaultTableModel(linhasLookupOperacoes,
				colunasLookupOperacoes);
		jTableLookupOperacoes = new JTable(TableModelLookupOperacoes);

		jTableLookupOperacoes.setVisible(true);
		jTableLookupOperacoes.getTableHeader().setReorderingAllowed(false);
		jTableLookupOperacoes.getTableHeader().setResizingAllowed(false);
		jTableLookupOperacoes.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupOperacoes.setForeground(Color.black);
		jTableLookupOperacoes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

		jTableLookupOperacoes.setGridColor(Color.lightGray);
		jTableLookupOperacoes.setShowHorizontalLines(true);
		jTableLookupOperacoes.setShowVerticalLines(true);
		jTableLookupOperacoes.setEnabled(true);
		jTableLookupOperacoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, getSelectedRow and JTable.getValueAt both use view indexes, so the
		// export handler reads the row the user actually sees selected.
		jTableLookupOperacoes.setAutoCreateRowSorter(true);

		jTableLookupOperacoes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// ajusta as colunas

		jTableLookupOperacoes.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupOperacoes.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupOperacoes = new JScrollPane(jTableLookupOperacoes);
		jScrollLookupOperacoes.setVisible(true);
		jScrollLookupOperacoes.setBounds(20, 20, 500, 260);
		jScrollLookupOperacoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOperacoes.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		telaLookupOperacoes.add(jScrollLookupOperacoes);
		
		
		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(20 + 165, 290 + 0, 150 ,20);
		ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));	
		
		ButtonExporta.addActionListener(new java.awt.event.ActionListener() { 
       	  	public void actionPerformed(java.awt.event.ActionEvent evt) { 
       	  		
					  int ver_linha = 0;
					  // getSelectedRow returns -1 when no row is selected, which gives the error
					  // dialog and leaves the window open.
					  ver_linha = jTableLookupOperacoes.getSelectedRow();
					  if (ver_linha < 0 ){
						  JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
						  return;
					  }
					  
					  // buscar o conteudo das celulas em string
					  String retorna = "";
					  Object obj = null;
					  obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(), 0);
					  retorna = obj.toString().trim();
					  // The cell text goes into the code field as shown. CampointeiroChave later
					  // turns it into an int with Integer.parseInt.
					  Formcodigo_fiscal.setText(retorna);
					  
					  obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(), 1);
					  retorna = obj.toString().trim();
					  Formnatureza1.setText(retorna);
			
					// The order matters: push the field into the buffer, fetch that record, write
					// the buffer back to both fields, then lock the code field. buscar rewrites
					// the code with Integer.toString, so any formatting from the grid is replaced.
					CampointeiroChave();
					Scecodfi.BuscarScecodfi(0);
					buscar();
					DesativaFormScecodfi();					
					
					// Dispose the window and re-enable the lookup button. Together these undo what
					// actionPerformed did before opening the window.
					g1.dispose();
					jButtonLookupOperacoes.setEnabled(true);
					
				} //fim actionPerfomed	  
		  });  // fim action lister		
		
		telaLookupOperacoes.add(ButtonExporta);
 		

		g1.setSize(540,350);
		g1.setTitle("Operações Fiscais");
		// Closing only hides the window. The listener below re-enables the lookup button, because
		// the export path is not taken in that case.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupOperacoes);
		g1.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centres the window. On a 1920x1080 screen a 540x350 window lands at x = (1920-540)/2 =
		// 690 and y = (1080-350)/2 = 365. This runs after setVisible, so the window is moved once
		// it is already shown.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		
		g1.addWindowListener(new WindowAdapter() {
			// Evento devido ao fato de o usuário apertar o x mas não querer mais a
			// tela
			@Override
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupOperacoes.setEnabled(true);
			}
		});
	}
	//=================================================================================			
	public void  MontagridPesquisaLookupOperacoes(){
		  // Clears any earlier rows before reloading. This needs the model created by
		  // criarTelaLookupOperacoes, so actionPerformed calls that method first.
		  TableModelLookupOperacoes.setRowCount(0);
		  Connection con  = Conexao.obterConexao();
		  String q = "";
		  	        	      
		  // Lists every expense code, ordered by description rather than by code.
		  q = q + " select codigo_fiscal, natureza1 ";
		  q = q + " from Scecodfi";
	      q = q + " order by natureza1 ; ";
		  
	      
	 try {            
		       java.sql.Statement st = con.createStatement();
		       java.sql.ResultSet rs = st.executeQuery(q); 		     
		       while (rs.next()) {
		           
		            java.util.Vector linhagrid1 = new java.util.Vector();  
		            
		            String str2; 
		            // The integer code is formatted by Validacao.preencheZerosEsquerda with width
		            // 6, the same width the code field accepts.
		            str2 = Validacao.preencheZerosEsquerda(rs.getInt(1), 6);		            	
		            linhagrid1.addElement( str2 );
		            
		            // A null description would make trim() throw. That is caught by the generic
		            // handler below as "Erro 2", and rows added up to that point stay in the grid.
		            linhagrid1.addElement( rs.getString(2).trim() );		                                            
		            TableModelLookupOperacoes.addRow( linhagrid1 );	                
		       } //fim do while
		       TableModelLookupOperacoes.fireTableDataChanged();		       
		  	   st.close();
		  	   con.close();		  	   
		  	   rs.close();		  	   
		   }		   
		   catch(SQLException e1 ) {
			 	   JOptionPane.showMessageDialog(null, "JFin10130 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		   }	
		   catch( Exception e2 ) {
			 	   JOptionPane.showMessageDialog(null, "JFin10130 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		   }			
	}	
	
	//====================================================================================	
	public  void criarTelaJFin90400() { 
		
		// Builds the main window with a null layout, so every component is positioned by
		// setBounds. The window is centred with the same formula used for the lookup window.
		f.setSize(550,300);
		f.setTitle("JFin90400 - Despesas Movimento Caixa");
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);    
	    f.setResizable(false);
	    
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension windowSize = f.getSize();
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
	    // This local panel shadows the pl field. The panel added to the frame is this local one.
	    JPanel pl = new JPanel();
	    pl.setLayout(null);
  	    
	    jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		 
		
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 "); 
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");		 
		
		// All toolbar buttons are routed to this object's actionPerformed, which matches them by
		// identity.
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
	 	jToolBar1.setBounds(1, 1, 250, 40);
	 	pl.add(jToolBar1, null);		
		
		// codigo da despesa
		JLabel    lblcodigo_fiscal      = new JLabel("Código Despesa");
		lblcodigo_fiscal.setBounds(   30, 50,100+20,20);
		pl.add(lblcodigo_fiscal);		
	    
		Formcodigo_fiscal.setBounds(30, 70,90, 20);
		pl.add(Formcodigo_fiscal);

		lblcodigo_fiscal.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_fiscal.setForeground(new Color(26,32,183));


		// Integer.parseInt in CampointeiroChave expects the field to hold digits within int range.
		// Whatever the installed document lets through reaches that parse.
		Formcodigo_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));		
		
		Formcodigo_fiscal.setHorizontalAlignment(JTextField.RIGHT);
		Formcodigo_fiscal.addKeyListener(this);	 
	    Formcodigo_fiscal.setVisible(true);		
	    Formcodigo_fiscal.addMouseListener(this);

		Formcodigo_fiscal.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained( final FocusEvent e )
			{

			}

		} );

		
		Formcodigo_fiscal.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost( final FocusEvent e )
			{
			 	// An empty field skips the lookup. Otherwise the fields are refilled and the code
			 	// is locked only when getRetornoBancoScecodfi reports 1. Any other result leaves
			 	// the typed text and the editable state as they are.
			 	String Formnulo = Formcodigo_fiscal.getText();
			 	if (Formnulo.length() == 0){
			 	 return;
			 	}
			 	
				CampointeiroChave();
				Scecodfi.BuscarScecodfi(0);
				int i = Scecodfi.getRetornoBancoScecodfi();
				if (i == 1){
			 		buscar();		 		
			 		DesativaFormScecodfi(); 
			   }
			}
		} );  	
		
		
		// botao de busca das operacoes fiscais
		jButtonLookupOperacoes.setBounds(120, 70, 20, 20);
		// Small arrow button beside the code field that opens the lookup window of all codes.
		jButtonLookupOperacoes.setVisible(true);
		jButtonLookupOperacoes.setToolTipText("Clique aqui para buscar um registro"); 
		jButtonLookupOperacoes.addActionListener(this);
		jButtonLookupOperacoes.setEnabled(true);
		jButtonLookupOperacoes.setIcon(new        javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupOperacoes);		
		
		JLabel    lblnatureza1      = new JLabel("Natureza");
		lblnatureza1.setBounds(   160, 50,100-10,20);
		pl.add(lblnatureza1);
		
		
		Formnatureza1.setBounds(160, 70,350, 20);
		pl.add(Formnatureza1);

		lblnatureza1.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblnatureza1.setForeground(new Color(26,32,183));


		// The description field uses the same Validacao document helper with a width of 40.
		Formnatureza1.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));	
		
		Formnatureza1.setVisible(true);
		 
		Formnatureza1.addMouseListener(this);
		Formnatureza1.addKeyListener(this);
		
		JLabel lbldata_inicio = new JLabel();
		lbldata_inicio.setText        ("Período Inicial :") ;
		lbldata_inicio.setBounds      (90,110,100,20) ;
		lbldata_inicio.setVisible     (true);	
		lbldata_inicio.setFont        (new Font("Dialog",Font.PLAIN,12)) ;
		lbldata_inicio.setForeground  (new Color(26,32,183));
	    pl.add(lbldata_inicio);	
		
		// Start date picker. Its value is read only when a report button is confirmed, so nothing
		// is checked when it loses focus.
		Formdata_inicio.setBounds(90,130,80,20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		
	    Formdata_inicio.addMouseListener(this);		 
	
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained( final FocusEvent e )
			{
			}

		} );
		
	    Formdata_inicio.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost( final FocusEvent e )
			{
		     }

		} );		
		
		pl.add(Formdata_inicio);	
		
		JLabel lbldata_final = new JLabel();
		lbldata_final.setText        ("Período Final :") ;
		lbldata_final.setBounds      (240,110,100,20) ;
		lbldata_final.setVisible     (true);	
		lbldata_final.setFont        (new Font("Dialog",Font.PLAIN,12)) ;
		lbldata_final.setForeground  (new Color(26,32,183));
	    pl.add(lbldata_final);	
		
		Formdata_final.setBounds(240,130,80,20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		
	    Formdata_final.addMouseListener(this);		 
	
		Formdata_final.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained( final FocusEvent e )
			{
			}

		} );
		
	    Formdata_final.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost( final FocusEvent e )
			{
		     }

		} );		
		
		pl.add(Formdata_final);				
		
		
				
		// Both report buttons ask for confirmation in actionPerformed before any query runs.
		jButtonEmpresasBalancete.setBounds(20 , 200, 200, 15);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");		
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new java.awt.Color(200, 133, 50));		
		pl.add(jButtonEmpresasBalancete);
		
		jButtonEmpresasEspecifica.setBounds(320 , 200, 200, 15);
		jButtonEmpresasEspecifica.setToolTipText("Clique para visualizar Relatório");		
		jButtonEmpresasEspecifica.setVisible(true);
		jButtonEmpresasEspecifica.addActionListener(this);
		jButtonEmpresasEspecifica.setForeground(new java.awt.Color(200, 133, 50));		
		pl.add(jButtonEmpresasEspecifica);		
		
		f.add(pl);
        f.getContentPane().add(pl);	//adiciononando o painel1 para dentro do frame
        f.setVisible(true);
        
        // These run after the frame is shown. They empty both fields and the buffer, unlock
        // editing, and load company record 1 that the report header depends on.
        LimparImagem();
        HabilitaFormScecodfi();	
        CampointeiroChaveEmpresa();
        Formcodigo_fiscal.requestFocus();        
	}	
	//------------------------------------------------------------------------

			private void CampointeiroChaveEmpresa(){
				// Key 1 selects the company row used for every report from this screen.
				Conta000.setcodigo_contabil(1);
				Conta000.BuscarConta000();
				Conta000.getRetornoBancoConta000();		
			}
	
			void buscar(){
		 		String str ="";
		 		
		 		// Copies the buffer back into the form. A buffered code of 0 is shown as "0", not
		 		// as an empty field.
		 		str = Integer.toString(Scecodfi.getcodigo_fiscal());
				Formcodigo_fiscal.setText(str);			
				Formnatureza1.setText(Scecodfi.getnatureza1());
			
			}

			/**
			 * modulo "ESPECIFICA" adds a filter on the buffered code. Any other value, including
			 * "GERAL", lists all codes.
			 */
			void InicializacaoRelatorio(String modulo){


				Date dat_inicio = null;
				Date dat_final = null;

				dat_inicio = (Date) Formdata_inicio.getValue();		
				dat_final = (Date) Formdata_final.getValue();
				Format formato = new SimpleDateFormat("dd/MM/yyyy");
				String data1 = formato.format(dat_inicio);
				String data2 = formato.format(dat_final); 
				// The header text is built from the dd/MM/yyyy dates before the range check, so it
				// is thrown away when the check fails.
				String periodo = "RELAÇÃO DE DESPESAS CAIXA PERÍODO de  "+data1+"  a  "+data2;

				// after() is strict, so a start date equal to the end date passes and gives a
				// one-day report. A start of 05/03 with an end of 01/03 is rejected with no query
				// run.
				if (dat_inicio.after(dat_final)){
					JOptionPane.showMessageDialog(null, "Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
					return;
				}					

				String FormataDataInicial = "";
				// The dates are formatted with Validacao.formato_postgres_data because they are
				// placed inside quoted SQL date literals below.
				FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);

				String FormataDataFinal = "";
				FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);


				String cgc1 = "";
				String razao1 = "";
				String endereco1 = "";
				String cidade1 = "";
				String cep1 = "";
				String bairro1 = "";
				String uf1 = "";
				String mes =""; 
				String nome = ""; 

				// Company data comes from the Conta000 record loaded at screen start. The
				// neighbourhood parameter is always sent empty.
				cgc1      = Conta000.getcgc().trim();
				razao1    = Conta000.getempresa().trim();
				endereco1 = Conta000.getendereco().trim();
				cidade1   = Conta000.getcidade().trim();
				cep1      = Conta000.getcep().trim();
				bairro1   =  "";
				uf1       = Conta000.getuf().trim();

				String query = "";

				// The bank code is padded to three digits and joined to the bank name, so bank 7
				// with name "X" appears as "007 - X".
				query =query + " select  ((lpad( scecaixa.banco ::text  , 3  ,  '0'     ) )    || ' - '  ||  scebanco.descricao ) as bancomovimento,";
				query =query + " scecodfi.codigo_fiscal , scecodfi.natureza1 ,";
				query =query + " scecaixa.data_movimento ,nr_doc, valor , scecaixa.descricao ,scecaixa.tipo_movimento";
				query =query + " from scecaixa ";
				// Both joins are inner joins, so a movement whose bank or deb_cre has no matching
				// row is left out of the report.
				query =query + " INNER JOIN scebanco ON  scecaixa.banco    = scebanco.codigo_contabil ";				
				query =query + " inner join scecodfi on scecaixa.deb_cre  = scecodfi.codigo_fiscal";
				// Both bounds are inclusive, so movements dated on the start day and on the end
				// day are listed.
				query =query + " where ((scecaixa.data_movimento  >= '" + FormataDataInicial + "' ";
				query =query + " ) and (scecaixa.data_movimento  <= '" + FormataDataFinal   +"')) ";
				if (modulo.equals("ESPECIFICA")){
					// The filter uses the code held in the Scecodfi buffer, not the current text
					// of the code field. Typing a new code without a lookup, Enter or focus change
					// still reports the last one loaded.
					query =query + " and (scecaixa.deb_cre  = '" + Scecodfi.getcodigo_fiscal() +"') ";
				}
				
				// Rows are sorted by expense code, then bank, then movement date.
				query =query + " order by  scecodfi.codigo_fiscal, banco ,data_movimento ";




				ResultSet rs13 = Conexao.execSQL(query);
				JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

				String arquivo13 = "relatorios/JFIN90400.jasper";
				// The compiled report is read from the classpath at relatorios/JFIN90400.jasper
				// through the class loader, so the path has no leading slash.
				InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

				String usuario1 = "";

				HashMap parametros13 = new HashMap();
				parametros13.put("USUARIO"      ,usuario1);
				parametros13.put("CGC"          ,cgc1);
				parametros13.put("RAZAO"        ,razao1);
				parametros13.put("ENDERECO"     ,endereco1);
				parametros13.put("CIDADE"       ,cidade1);
				parametros13.put("CEP"          ,cep1);
				parametros13.put("BAIRRO"       ,bairro1);
				parametros13.put("UF"           ,uf1);
				// PAGINA is sent as an Integer 0, and CABECALHO carries the period text built
				// above.
				parametros13.put("PAGINA"       ,0);  
				parametros13.put("CABECALHO"    ,periodo);

				JasperPrint jasperPrint13 = null;  
				try {        	
					// Filling consumes the result set. On any exception the message is shown and
					// the method returns before a viewer is created.
					jasperPrint13 = JasperFillManager.fillReport(is13,parametros13,jrRS13);
				}
				catch (JRException e1) {
					JOptionPane.showMessageDialog(null, "JFin90400 - Erro 1 ! \n" + 
							e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				} catch (Exception e2) {
					JOptionPane.showMessageDialog(null, "JFin90400 - Erro 2 ! \n" + 
							e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				} finally {
					// The finally block closes the result set on every path, including success.
					// The filled JasperPrint no longer needs it.
					try { if (rs13 != null) rs13.close(); }
					catch (SQLException e13) {e13.printStackTrace(); }						
				}
				// The false argument keeps the JVM running when the viewer window is closed.
				JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
				jrviewer13.setVisible(true);		
			}				
			//..............................................
			void LimparImagem(){
				// Empties both fields and resets the Scecodfi buffer through
				// LimparVariavelScecodfi, then returns focus to the code field.
				Formcodigo_fiscal.setText("");
				Formnatureza1.setText("");
				Scecodfi.LimparVariavelScecodfi();
				Formcodigo_fiscal.requestFocus();
		    }			

			void AtualizarTelaBuffer(){
				// Copies both fields into the buffer. An empty code becomes 0, and non-numeric
				// text makes Integer.parseInt throw NumberFormatException.
				String Formnulo = "";
				Formnulo = Formcodigo_fiscal.getText();
			 	if (Formnulo.length() == 0){
			 	  Scecodfi.setcodigo_fiscal(0); 
			   	}else{
			 	  int i = Integer.parseInt(Formcodigo_fiscal.getText());
				  Scecodfi.setcodigo_fiscal(i);
				}
				Scecodfi.setnatureza1(Formnatureza1.getText());	
		    }	

			//------------------------------------------------------------------------------
			void HabilitaFormScecodfi(){
				// Unlocks both fields so a new code can be typed. F5 and the clear button call
				// this after LimparImagem.
				Formcodigo_fiscal.setEditable(true);	
				Formnatureza1.setEditable(true);
			} 
			void DesativaFormScecodfi(){

				// Locks only the code field once a record is shown. The description field stays
				// editable.
				Formcodigo_fiscal.setEditable(false);
				Formnatureza1.setEditable(true);
			}


			//..........................................................................................
			public int ValidarDD(){
				 // Returns 1 as soon as either check returns 1. Otherwise it returns whatever
				 // verificanatureza1 returned.
				 int retornoValidacao = 0;
				 retornoValidacao =0;
				 retornoValidacao = Scecodfi.verificacodigo_fiscal(0);
				 if (retornoValidacao == 1){
				 	return retornoValidacao;
				 }
					 
				 retornoValidacao =0;
				 retornoValidacao = Scecodfi.verificanatureza1(0);
				 if (retornoValidacao == 1){
				 	return retornoValidacao;
				 }
				 
				 return retornoValidacao;
				 
			}	

		
	
			//----------------------------------------------------------------------------------
			void CampointeiroChave(){
			 	// Sets only the key in the buffer before a lookup or a move. An empty field gives
			 	// key 0, and a non-numeric one throws NumberFormatException, which no caller here
			 	// catches.
			 	String Formnulo = "";
			 	Formnulo = Formcodigo_fiscal.getText();
					 	if (Formnulo.length() == 0){
					 	  Scecodfi.setcodigo_fiscal(0); 
				}else{
					 	  int i = Integer.parseInt(Formcodigo_fiscal.getText());
						  Scecodfi.setcodigo_fiscal(i);
			   }
			}

			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			@Override
			public void keyPressed(KeyEvent e) { 
			
				// The keys match the toolbar tooltips: F5 (clear), F7 (previous), F8 (next), F9
				// (last) and F3 (first).
				int tecla = e.getKeyCode();
				// This listener sits on the fields, so these keys act only while one of them has
				// focus. Each navigation key follows the same order as the toolbar buttons: set
				// the key, move the buffer, refresh the fields, lock the code.
				if (tecla == KeyEvent.VK_F5  ){
					LimparImagem();
					HabilitaFormScecodfi();
			    }						
					

				if (tecla == KeyEvent.VK_F7  ){

					  CampointeiroChave();
					  Scecodfi.BuscarMenorScecodfi(0, "C", 0, "geral");
					  buscar();
					  DesativaFormScecodfi();
						
				}
				if (tecla == KeyEvent.VK_F8  ){

						  CampointeiroChave();
						  Scecodfi.BuscarMaiorScecodfi(0, "C", 0, "geral");
						  buscar();
						  DesativaFormScecodfi();
							
				}
												
			if (tecla == KeyEvent.VK_F9  ){

						  CampointeiroChave();
						  Scecodfi.FimarquivoScecodfi(0, "C", 0, "geral");
						  buscar();
						  DesativaFormScecodfi();
							
			} 
			if (tecla == KeyEvent.VK_F3 ){                                        

						  CampointeiroChave();
						  Scecodfi.InicioarquivoScecodfi(0, "C", 0, "geral");
						  buscar();
						  DesativaFormScecodfi();
							
			} 

			// Enter does the same lookup as leaving the code field: fill and lock only when the
			// return code is 1.
			if (tecla == KeyEvent.VK_ENTER     ){   
				CampointeiroChave();
				Scecodfi.BuscarScecodfi(0);
				int i = Scecodfi.getRetornoBancoScecodfi();
				if (i == 1){
					buscar();		 		
					DesativaFormScecodfi(); 
			  }
			}								
			}
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The checks are independent ifs that compare the event source by identity, so
				// exactly one branch matches each button.
				Object o = e.getSource();
				if (o == jButtonEmpresasBalancete  ){
					
					 Object[] options = {"Sim","Não"};
				     int fecha = 0;
					 // "Sim" is option index 0, which equals YES_OPTION. Choosing "Não" (1) or
					 // closing the dialog (CLOSED_OPTION, -1) both show the cancel message.
					 fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
					 JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					 null,options,options[0]);  // null para icone padrão 
				     if(fecha == JOptionPane.YES_OPTION){
				    	 InicializacaoRelatorio("GERAL");
				     }else{
				    	JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE); 
				    	return;				    	 
				     }	
					
				}	
				
				if (o == jButtonEmpresasEspecifica  ){
					
					 Object[] options = {"Sim","Não"};
				     int fecha = 0;
					 fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
					 JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					 null,options,options[0]);  // null para icone padrão 
				     if(fecha == JOptionPane.YES_OPTION){
				    	 InicializacaoRelatorio("ESPECIFICA");
				     }else{
				    	JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE); 
				    	return;				    	 
				     }	
					
				}				
				
				if (o == jButtonLookupOperacoes ){
					
					// The button is disabled before the window opens, and the window must exist
					// before the grid is filled, because that is where the table model is created.
					jButtonLookupOperacoes.setEnabled(false);
					criarTelaLookupOperacoes();
					MontagridPesquisaLookupOperacoes();
				}				
				
								
				if (o == jButton12){
					LimparImagem();
					HabilitaFormScecodfi();
				}
				
				// registro anterior
				if (o == jButton2){
						// Previous record: the current code field is the starting point for
						// BuscarMenorScecodfi.
						CampointeiroChave();
						Scecodfi.BuscarMenorScecodfi(0, "C", 0, "geral");
						buscar();
						DesativaFormScecodfi();
				}
				
				// proximo registro
				if (o == jButton3){
						CampointeiroChave();
						Scecodfi.BuscarMaiorScecodfi(0, "C", 0, "geral");
						buscar();
						DesativaFormScecodfi(); 
				}
				
			    // ultimo registro
				if (o == jButton4){
					CampointeiroChave();
					Scecodfi.FimarquivoScecodfi(0, "C", 0, "geral");
					buscar();
					DesativaFormScecodfi();
				}
				
			    // primeiro registro
				if (o == jButton1){
					CampointeiroChave();
					Scecodfi.InicioarquivoScecodfi(0, "C", 0, "geral");
					buscar();
					DesativaFormScecodfi(); 
				}								
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}		
			@Override
			public void mouseClicked(MouseEvent e) {
				int vbdireito      = e.getButton();

				// A right-click (BUTTON3) opens the Botao_Direito_Mouse popup at the click point.
				// The source is cast to JTextComponent for it, and other buttons do nothing.
				if (vbdireito == MouseEvent.BUTTON3 ){
					JTextComponent vai = (JTextComponent) e.getComponent();
					new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
					return;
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
