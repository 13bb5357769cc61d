/*
 * Provides a Swing maintenance screen for Conta401 records, each made of a numeric code and a unit
 * name, plus a lookup window that lists every unit read from the database. The form text is copied
 * into the shared Conta401 buffer object before each search or write, and buscar copies the buffer
 * back into the form after a record is found or navigated to. criarTelaConta401 has to run first
 * because it builds the window and registers this object as the button, key and mouse listener.
 * Saving first searches by the key, and the status code that search leaves decides between insert
 * and update.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * The same handlers serve toolbar buttons and function keys. The key listener is attached only to
 * the code field, so F2 to F9 and Enter work only while that field has focus.
 */
public class JConta401 implements ActionListener,KeyListener,MouseListener {
	
	//Instancia simula a Class Conta401 	
    Conta401 Conta401 = new Conta401();
	
	//Janela ira Iniciar o Nosso Formulario
    private JFrame janelaConta401 = new JFrame();
	
	//Painel o que ira conter os Objetos que dara Entrada de Dados	
	private JPanel painel  = new JPanel();
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Static, so all instances of this screen share one unit field; the lookup export and buscar
	 * write into that shared component.
	 */
	static	JTextField  Formunidade = new JTextField("");
	
	// Criando o JToobar
	private JToolBar jBarraFerramentas = new JToolBar();
	
	// Botao Primeiro Proximo Anterior Ultimo Salva Exclui Limpa
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonLookupUnidade = new JButton();
	/**
	 * The lookup table, scroll pane, row vectors and model are rebuilt on each
	 * criarTelaLookupUnidade call. The model stays null until the first call, so
	 * MontagridPesquisaLookupUnidade must not run before it.
	 */
	private JTable jTableLookupUnidade = null;
	private JScrollPane jScrollLookupUnidade = null;
	private Vector linhasLookupUnidade = null;
	private Vector colunasLookupUnidade = null;
	private DefaultTableModel TableModelLookupUnidade = null;	
	
	// LookupUnidade
	
	public void criarTelaLookupUnidade(){
		JFrame janelaLookupUnidade = new JFrame();
		JPanel telaLookupUnidade = new JPanel();
		telaLookupUnidade.setLayout(null);
		telaLookupUnidade.setVisible(true);
		linhasLookupUnidade = new Vector();
		colunasLookupUnidade = new Vector();
		colunasLookupUnidade.add("Código");
		colunasLookupUnidade.add("Unidade");
		// The model starts with no rows and two columns; the grid method fills the rows
		// afterwards.
		TableModelLookupUnidade = new DefaultTableModel(linhasLookupUnidade, colunasLookupUnidade);
				jTableLookupUnidade = new JTable( TableModelLookupUnidade );
				jTableLookupUnidade.setVisible(true);
				jTableLookupUnidade.getTableHeader().setReorderingAllowed(false);
				jTableLookupUnidade.getTableHeader().setResizingAllowed(false);
				jTableLookupUnidade.getTableHeader().setBackground(Color.LIGHT_GRAY);
				jTableLookupUnidade.setForeground(Color.black);
				jTableLookupUnidade.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				jTableLookupUnidade.setGridColor(Color.lightGray);
				jTableLookupUnidade.setShowHorizontalLines(true);
				jTableLookupUnidade.setShowVerticalLines(true);
				jTableLookupUnidade.setEnabled(true);
				jTableLookupUnidade.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// With the row sorter on, getSelectedRow and getValueAt both work in view order,
				// so the export reads the row the user sees as selected even after a column sort.
				jTableLookupUnidade.setAutoCreateRowSorter(true);
				jTableLookupUnidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
				// The widths 100 + 380 = 480 fit within the 500-pixel scroll pane set below, which
				// leaves room for the vertical scroll bar that is always shown.
				jTableLookupUnidade.getColumnModel().getColumn(0).setPreferredWidth(100);
				jTableLookupUnidade.getColumnModel().getColumn(1).setPreferredWidth(380);
				jScrollLookupUnidade = new JScrollPane( jTableLookupUnidade );
				jScrollLookupUnidade.setVisible( true );
				jScrollLookupUnidade.setBounds( 20, 20, 500, 260 );
				jScrollLookupUnidade.setVerticalScrollBarPolicy ( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollLookupUnidade.setHorizontalScrollBarPolicy ( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				telaLookupUnidade.add( jScrollLookupUnidade );
				JButton ButtonExporta = new JButton("Exportar Código");
				ButtonExporta.setVisible(true);
				ButtonExporta.setBounds(185,290,150,20);
				ButtonExporta.setForeground(new Color(200,133,50));
				ButtonExporta.addActionListener( new ActionListener(){
					public void actionPerformed( ActionEvent e){
						int ver_linha = 0;
						// getSelectedRow returns -1 when no row is selected, and the method stops
						// there before any getValueAt call.
						ver_linha = jTableLookupUnidade.getSelectedRow();
						if( ver_linha < 0){
							JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
							return;
						}
						String retorna = "";
						Object obj = null;
						obj = jTableLookupUnidade.getValueAt(jTableLookupUnidade.getSelectedRow(), 0);
						retorna = obj.toString().trim();
						// Copies column 0 (code) and column 1 (unit) of the chosen row into the
						// main form. The code field is then locked so the exported key is not
						// edited by hand, though the unit stays editable.
						Formcodigo.setText(retorna);
						obj = jTableLookupUnidade.getValueAt(jTableLookupUnidade.getSelectedRow(), 1);
						retorna = obj.toString().trim();
						Formunidade.setText(retorna);
						DesativaFormConta401();
						janelaLookupUnidade.dispose();
						// The lookup button was disabled when this window opened. It is enabled
						// again here and in windowClosing, so exactly one lookup window can be
						// open at a time.
						jButtonLookupUnidade.setEnabled(true);
					}
				});

		telaLookupUnidade.add(ButtonExporta);
		janelaLookupUnidade.setSize(540, 350);
		janelaLookupUnidade.setTitle("Unidade");
		janelaLookupUnidade.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookupUnidade.setResizable(false);
		janelaLookupUnidade.add(telaLookupUnidade);
		janelaLookupUnidade.setVisible(true);
		// Centering happens after setVisible, so the window can appear briefly at its default
		// place before it moves. With a 1920x1080 screen, x = (1920 - 540) / 2 = 690 and y = (1080
		// - 350) / 2 = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janelaLookupUnidade.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		janelaLookupUnidade.setLocation(x,y);
		janelaLookupUnidade.addWindowListener( new WindowAdapter () {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}
			// A helper named like the WindowAdapter callback; it is invoked only from
			// windowClosing and does not override windowClosed(WindowEvent).
			protected void windowClosed() { 
				jButtonLookupUnidade.setEnabled(true);
			}
		}
		);
	}
	
   public void MontagridPesquisaLookupUnidade() {
		// Clears rows left from an earlier fill before adding the new query result.
		TableModelLookupUnidade.setRowCount(0);
		Connection con = null ;
		con = Conexao.obterConexao();
		Statement st = null;					
		ResultSet rs = null;					
		Vector linhagrid1 = null;  				    
		String q	= "";            // Variavel para instrucao SQL
		q = q + " select codigo, unidade ";
		q = q + " from Conta401";
		// Rows come back sorted by unit name, not by code.
		q = q + " order by unidade ; ";
		
		try{
		 st = con.createStatement();			    
		 rs = st.executeQuery(q);			        				
		 while (rs.next()) {           			
				linhagrid1 = new Vector();
				// Both columns are trimmed before display, so the export button passes trimmed
				// text to the form.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupUnidade.addRow(linhagrid1);
		    }		
		    // addRow already notifies the table for each row; this extra call repaints the whole
		    // table once after loading.
		    TableModelLookupUnidade.fireTableDataChanged();
		    st.close();					
		    con.close();					
		    rs.close(); 			        
		}	catch (java.sql.SQLException	e1){					  
			// SQL failures are reported in a dialog and the grid keeps whatever rows were added
			// before the error.
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n"+ e1.getMessage(),"Operador",  JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {                     
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n"+ e2.getMessage(),"Operador",  JOptionPane.ERROR_MESSAGE);				                                         
		}
	}
   
   // Construindo a tela com Design Grafico
	
	public void criarTelaConta401(){
						//tamanho da janela
						janelaConta401.setSize(550, 170);
						//titulo da Janela
						janelaConta401.setTitle("JConta401 - Unidade ");
						//Ocultar a Janela
						janelaConta401.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
						//altera o tamanho da Janela Maximixar
						janelaConta401.setResizable(false);

						//Pegando as dimensoes do Computador Principal
						Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
						// Pegando as dimensoes da janela Secundaria
						Dimension windowSize = janelaConta401.getSize();
		
						// Definindo em qual posicao a janela ira abrir em vermos do eixo x  e y axis
						int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
						// Same centering formula as the lookup window. It uses the size set above,
						// 550x170, because the frame is not yet shown.
						int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);

						janelaConta401.setLocation(x,y);
		
						// Posicao Objetos        
		
						painel.setLayout(null);
						// A null layout means every component below needs explicit setBounds to be
						// visible.
						painel.setVisible(true);	

						// getResource returns null if an image is not on the classpath, and
						// passing null to ImageIcon throws, so the screen will not open without
						// these files.
						jButtonPrimeiro.setIcon (new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
						jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
						jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
						jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
						jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
						jButtonExclui.setIcon (new ImageIcon(getClass().getResource("/imagem/excluir.png")));
						jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
						jButtonPrimeiro.setToolTipText( " Ir para o primeiro registro (F3) ");
						jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
						jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
						jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
						jButtonSalva.setToolTipText(" Salvar (F2) ");
						jButtonExclui.setToolTipText(" Excluir (F6) ");
						jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
						// Each toolbar button sends its click to actionPerformed, which tells the
						// buttons apart by comparing the event source.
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
						jBarraFerramentas.setBounds(1,1,250,40);
						painel.add(jBarraFerramentas,null);
						
						// Criando a label
						JLabel lblcodigo = new JLabel ("Código:");
						// Definindo o tamanho
						lblcodigo.setBounds(20,50,100,20);
						// Falando que eu quero que a label seja visivel
						lblcodigo.setVisible(true);
						// Criando uma fonte e falando seu tipo
						lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						//informa a cor solicitada para essa Label
						lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
						//informar que o Obj lblcodigo sera incluido no painel
						painel.add(lblcodigo);
						//Objeto Textfield
						Formcodigo.setBounds(20,70,100,20);
						// Installs the document from Validacao with the arguments NONE, 6 and 1;
						// the unit field below uses NONE, 50 and 0.
						Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
						// Right alignment suits the numeric key that AtualizarTelaBuffer and
						// CampointeiroChave parse with Integer.parseInt.
						Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
						Formcodigo.addKeyListener(this);
						Formcodigo.setVisible(true);
						Formcodigo.addMouseListener(this);
						Formcodigo.addFocusListener(new FocusAdapter() {
							// Empty handler; focus gain does nothing.
							public void focusGained (FocusEvent e){}});
						Formcodigo.addFocusListener(new FocusAdapter() {
							public void focusLost (FocusEvent e){
								// On leaving the code field, the typed code goes into the buffer
								// and a search runs. A status of 1 is treated as found: the record
								// is shown and the key is locked. Any other status leaves the form
								// as typed, which is the new-record case.
								CampointeiroChave();
								Conta401.BuscarConta401();
								int i = Conta401.getRetornoBancoConta401();
								if ( i ==1 ){
								buscar();
								DesativaFormConta401();
								}
							}});
						painel.add(Formcodigo);
						jButtonLookupUnidade.setBounds(120,70,20,20);
						jButtonLookupUnidade.setVisible(true);
						jButtonLookupUnidade.setToolTipText("Clique aqui para buscar um registro");
						// Clicks go to actionPerformed, which disables this button, builds the
						// lookup window and then fills its grid.
						jButtonLookupUnidade.addActionListener(this);
						jButtonLookupUnidade.setEnabled(true);
						jButtonLookupUnidade.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));	
						painel.add(jButtonLookupUnidade);
					
						JLabel lblunidade = new JLabel ("Unidade:");
						lblunidade.setBounds(170,50,100,20);
						lblunidade.setVisible(true);
						lblunidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
						lblunidade.setForeground(new java.awt.Color(26, 32, 183));
						painel.add(lblunidade);
						Formunidade.setBounds(170,70,320,20);
						Formunidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
						Formunidade.setVisible(true);
						Formunidade.addMouseListener(this);
						painel.add(Formunidade);
						
						janelaConta401.add(painel);
						janelaConta401.setVisible(true);

						// Starts on an empty record with code "0" and both fields editable, focus
						// in the code field.
						LimparImagem();
						HabilitaFormConta401();
						Formcodigo.requestFocus();
	}
	
	// Tela Alimentar Buffer
	
	private void buscar(){
		String str = "";
		// The integer code from the buffer is turned back into text, e.g. 15 becomes "15".
		str = Integer.toString(Conta401.getcodigo());
		Formcodigo.setText(str);
		Formunidade.setText(Conta401.getunidade());
	}

	// Limpar Buffer e o Formulario
	
	private void LimparImagem(){
		Conta401.LimpaVariavelConta401();
		//Campos numericos receb vazios-->0
		Formcodigo.setText("0");
		Formunidade.setText("");
		Formcodigo.requestFocus();
	}
	
	// Tela Atualizar Buffer
	
	private void AtualizarTelaBuffer(){
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		// Empty text maps to code 0. Any other text goes through Integer.parseInt, which throws
		// NumberFormatException for non-digit text such as "12a".
		if(Formnulo.length()==0){
		      Conta401.setcodigo(0);
		}else {
			   int i = Integer.parseInt(Formcodigo.getText());
		       Conta401.setcodigo(i);}
		Conta401.setunidade(Formunidade.getText());
	}

	// Tela Habilita Conta401
	
	private void HabilitaFormConta401(){
		Formcodigo.setEditable(true);
		Formunidade.setEditable(true);
	}
	
	// Tela Desativa Conta401depois
	
	private void DesativaFormConta401(){
		Formcodigo.setEditable(false);
		// Only the code is locked. The unit stays editable so a loaded record can be changed and
		// saved as an update.
		Formunidade.setEditable(true);
	}
	
	// Tela Validacao
	
   public int ValidarDD(){
		// Returns 1 at the first failed check, code before unit, and 0 only when both pass. Save
		// proceeds only on 0.
		int retornoValidacao=0;
		//Buffer
		retornoValidacao =0;
		retornoValidacao = Conta401.verificacodigo(0);
		if(retornoValidacao  ==1){
			return retornoValidacao;
		}
		retornoValidacao =0;
		retornoValidacao = Conta401.verificaunidade(0);
		if(retornoValidacao  ==1){
			return retornoValidacao;
		}
		return retornoValidacao;
	}
	
	// Tela Campo Chave

   private void CampointeiroChave(){
		// Same conversion as AtualizarTelaBuffer but copies only the key. Navigation and searches
		// use it so the unit in the buffer is not overwritten.
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if(Formnulo.length()==0){
		      Conta401.setcodigo(0);
		}else {
			  int i = Integer.parseInt(Formcodigo.getText());
		      Conta401.setcodigo(i);}
	}
	
	// Construindo o motor de eventos KeyPress
	
	public void keyTyped(KeyEvent e){
		
	}
	
	public void keyPressed(KeyEvent e){
		int tecla = e.getKeyCode();
		
		if (tecla == KeyEvent.VK_F2){
			// F2 repeats the save button logic in actionPerformed; changes to one path should be
			// mirrored in the other.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if( Keysave == 0){
				Conta401.BuscarConta401();
				int i = Conta401.getRetornoBancoConta401();
				// A status of 0 after the key search means no record with this code, so the save
				// is offered as an insert; any other status is offered as an update.
				if ( i == 0 ){
					Object[] options = {"Sim","Não"};	
					int fecha = 0;
					// showOptionDialog returns 0 for the first option "Sim". "Não" returns 1 and
					// closing the dialog returns -1, so in both of those cases nothing is written.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);  
					if( fecha == 0){
						// The form is copied into the buffer again right before the write, so the
						// write uses the form's current text after the search and dialog.
						AtualizarTelaBuffer();
						Conta401.IncluirConta401();
					}
				}else{
					Object[] options = {"Sim","Não"};
					int fecha = 0;			
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);  
					if( fecha == 0){
						AtualizarTelaBuffer();
						Conta401.AlterarConta401();
						
					}
				}
			}	
		}

		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaFormConta401();
		}

		if (tecla == KeyEvent.VK_F6){
				// Deletion is always refused with a message, both from F6 and from the delete
				// button.
				JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",  JOptionPane.ERROR_MESSAGE);
			return;	
		}

		if (tecla == KeyEvent.VK_F7){
			// The shown code is loaded into the buffer before the navigation call. F3 and F9 skip
			// this step because they go to the ends and do not need a starting key.
			CampointeiroChave();
			Conta401.BuscarMenorConta401();
			buscar();
			DesativaFormConta401();
		}

		if (tecla == KeyEvent.VK_F8){
			CampointeiroChave();
			Conta401.BuscarMaiorConta401();
			buscar();
			DesativaFormConta401();
		}

		if (tecla == KeyEvent.VK_F9){
			Conta401.FimarquivoConta401();
			buscar();
			DesativaFormConta401();
		}
		
		if (tecla == KeyEvent.VK_F3){
			Conta401.InicioarquivoConta401();
			buscar();
			DesativaFormConta401();
		}
		
		// Enter does the same search as leaving the code field: on status 1 it shows the record
		// and locks the key.
		if (tecla == KeyEvent.VK_ENTER){
			CampointeiroChave();
			Conta401.BuscarConta401();
			int i = Conta401.getRetornoBancoConta401();
			if ( i ==1 ){
				buscar();
				DesativaFormConta401();
			}
		}
	 }
	
	public void actionPerformed(ActionEvent e){
		Object o = e.getSource();
			// The order matters: criarTelaLookupUnidade creates the model that
			// MontagridPesquisaLookupUnidade fills. The button is disabled first so a second click
			// cannot open another window.
			if (o == jButtonLookupUnidade) {
			jButtonLookupUnidade.setEnabled(false);
			criarTelaLookupUnidade();
			MontagridPesquisaLookupUnidade();
		}

		if (o == jButtonExclui){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",  JOptionPane.ERROR_MESSAGE);
			// Returning here is harmless because no later branch matches the delete button as
			// source.
			return;
		}

			if (o == jButtonSalva){
			// Same flow as F2 in keyPressed: copy form to buffer, validate, search by key, then
			// confirm an insert or update.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if( Keysave == 0){
				Conta401.BuscarConta401();
				int i = Conta401.getRetornoBancoConta401();
				if ( i == 0 ){
					Object[] options = {"Sim","Não"};
					int fecha = 0;		
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);  
					if( fecha == 0){
						AtualizarTelaBuffer();
						Conta401.IncluirConta401();
					}
				}else{
					Object[] options = {"Sim","Não"};
					int fecha = 0;			
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0]);  
					if( fecha == 0){
						AtualizarTelaBuffer();
						Conta401.AlterarConta401();
					}
				}
			}
		}

		if (o == jButtonLimpa){
			LimparImagem();
			HabilitaFormConta401();
		}

		if (o == jButtonAnterior){
			CampointeiroChave();
			Conta401.BuscarMenorConta401();
			buscar();
			DesativaFormConta401();
		}

		if (o == jButtonProximo){
			CampointeiroChave();
			Conta401.BuscarMaiorConta401();
			buscar();
			DesativaFormConta401();
		}

		if (o == jButtonUltimo){
			Conta401.FimarquivoConta401();
			buscar();
			DesativaFormConta401();
		}
		
		if (o == jButtonPrimeiro){
			Conta401.InicioarquivoConta401();
			buscar();
			DesativaFormConta401();
		}
	}

	public void keyReleased(KeyEvent e){
		
	}

	// Construindo o Motor de eventos Mouse

		public void mouseClicked (MouseEvent e){
			// Clique direito abre o menu de contexto do campo
			if( e.getButton() == MouseEvent.BUTTON3 ){
				// This listener is registered only on the two text fields, so the component is
				// always a JTextComponent and the cast holds. Right click passes the field and
				// click position to Botao_Direito_Mouse.
				JTextComponent vai = ((JTextComponent) e.getComponent());
				new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());}
		} 
		
		/**
		 * Mouse callbacks not used by this screen are left empty to satisfy MouseListener.
		 */
		public void mouseEntered (MouseEvent e){}
		public void mouseExited (MouseEvent e){}
		public void mousePressed (MouseEvent e){}
		public void mouseReleased (MouseEvent e){}

}
