/*
 * Runs a department registration screen: criarTela25000 builds a frame with a code field, a
 * description field and a toolbar, and every button, key and focus event then works on the one
 * Scecli record buffer held by this object. Form values reach Scecli through CampointeiroChave or
 * AtualizarTelaBuffer, a Scecli search or navigation call loads a row, and buscar copies that row
 * back into the fields and loads the linked Scetrans record. Saving picks insert or update from
 * Scecli's last database return code, so a search must run before a save for an update to happen.
 * A separate lookup window lists all rows and pushes the chosen one into the form.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

// Tela de Departamento JFin25000

public class JFin25000 implements ActionListener, KeyListener, MouseListener, ItemListener   {

	//Variaveis Scecli Banco de Dados Departamento
	Scecli Scecli = new Scecli();
	/**
	 * Linked carrier buffer, keyed by the transportadora value that buscar copies from Scecli
	 * after each load.
	 */
	Scetrans Scetrans = new Scetrans();
	
	//Variaveis da Outra Tela	
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	
	//Variaveis do Form Departamento
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Being static, this one text field is shared by every JFin25000 instance, so a second screen
	 * reconfigures and re-adds the same component.
	 */
	static JTextField Formrazao = new JTextField("");

	//Variaveis do JToolBar
	private javax.swing.JToolBar jToolBar1 = new  JToolBar();
	private javax.swing.JButton jButton1 = new  JButton();
	private javax.swing.JButton jButton2 = new  JButton();
	private javax.swing.JButton jButton3 = new  JButton();
	private javax.swing.JButton jButton4 = new  JButton();
	private javax.swing.JButton jButton8 = new  JButton();
	private javax.swing.JButton jButton9 = new  JButton();
	private javax.swing.JButton jButton12 = new  JButton();
	
	private static final long serialVersionUID = 1L;	
	
	private JTabbedPane jTabbedPane1 = null;
	/**
	 * Returns a panel whose single centered label fills a 1x1 grid, so the text sits in the middle
	 * of whatever space the panel gets.
	 */
	protected  JComponent makeTextPanel(String text) {
		 
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
	    panel.setLayout(new GridLayout(1, 1));
	    panel.add(filler);
	    return panel;
	}	
	
	//Variaveis AbaLookup
	private JButton jButtonLookupDepartamento  = new JButton();
	private JTable jTableLookupDepartamento = null;
	private JScrollPane jScrollLookupDepartamento = null;
	private Vector linhasLookupDepartamento = null;
	private Vector colunasLookupDepartamento = null;
	/**
	 * Each lookup window replaces these table fields, so MontagridPesquisaLookupDepartamento must
	 * run after criarTelaLookupDepartamento; before the first window the model is null.
	 */
	private DefaultTableModel TableModelLookupDepartamento = null;
	
	//Tela de pesquisa de Departamento
	public void criarTelaLookupDepartamento(){
		// Each call builds a fresh window and overwrites the shared table, model and row vectors,
		// so the grid filler and the export handler always work on the newest window.
		JFrame janelaLookupDepartamento = new JFrame();	
		JPanel telaLookupDepartamento = new JPanel();	
			
		// With a null layout every child is placed only by its setBounds call.
		telaLookupDepartamento.setLayout(null);
		
		telaLookupDepartamento.setVisible(true);
		
		linhasLookupDepartamento = new java.util.Vector();
		colunasLookupDepartamento = new java.util.Vector();
		colunasLookupDepartamento.add("Código");
		colunasLookupDepartamento.add("Descrição");
		// The model starts with no rows and the two column titles; rows arrive later from
		// MontagridPesquisaLookupDepartamento.
		TableModelLookupDepartamento = new DefaultTableModel(linhasLookupDepartamento, colunasLookupDepartamento);
		jTableLookupDepartamento = new JTable(TableModelLookupDepartamento);
		jTableLookupDepartamento.setVisible(true);
		jTableLookupDepartamento.getTableHeader().setReorderingAllowed(false);
		jTableLookupDepartamento.getTableHeader().setResizingAllowed(true);
		jTableLookupDepartamento.getTableHeader().setBackground(Color.LIGHT_GRAY);	
		jTableLookupDepartamento.setForeground(Color.black);
		jTableLookupDepartamento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupDepartamento.setGridColor(Color.lightGray);
		jTableLookupDepartamento.setShowHorizontalLines(true);
		jTableLookupDepartamento.setShowVerticalLines(true);
		jTableLookupDepartamento.setEnabled(true);
		jTableLookupDepartamento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Header clicks can re-sort rows; getSelectedRow and JTable.getValueAt both use view
		// indices, so the export handler still reads the row the user sees as selected.
		jTableLookupDepartamento.setAutoCreateRowSorter(true);
		jTableLookupDepartamento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		// The widths 100 + 380 = 480 fit inside the 500-pixel scroll pane; with auto-resize off,
		// wider columns would scroll horizontally instead of shrinking.
		jTableLookupDepartamento.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupDepartamento.getColumnModel().getColumn(1).setPreferredWidth(380);
		jScrollLookupDepartamento = new JScrollPane(jTableLookupDepartamento);
		jScrollLookupDepartamento.setVisible(true);
		jScrollLookupDepartamento.setBounds(20, 20, 500, 260);
		jScrollLookupDepartamento.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupDepartamento.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupDepartamento.add(jScrollLookupDepartamento);
		JButton ButtonExporta = new JButton("Exportar Departamento");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(165, 290, 200, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//Verifica se foi selecionado algum registro 
				int ver_linha = 0;
				// JTable returns -1 when no row is selected, which the check below turns into an
				// error dialog.
				ver_linha = jTableLookupDepartamento.getSelectedRow();
				if (ver_linha < 0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador", JOptionPane.ERROR_MESSAGE);
				return;
				}
				String retorna = "";
				Object obj = null;
				// Column 0 holds the code string built by the grid filler from the integer key.
				obj = jTableLookupDepartamento.getValueAt(jTableLookupDepartamento.getSelectedRow(), 0);
				retorna =  obj.toString().trim();
				// Formcodigo receives the zero-padded code; its six-digit document drops the
				// surplus leading zero, so the value stays the same.
				Formcodigo.setText(retorna);
				obj = jTableLookupDepartamento.getValueAt(jTableLookupDepartamento.getSelectedRow(), 1);
				retorna =  obj.toString().trim();
				Formrazao.setText(retorna);
				// Loads the chosen department as the typed code does, so Salvar changes it.
				CampointeiroChave();
				// Runs the same search as the typed code, so Scecli's return code marks the record
				// as found and the next save asks to alter rather than include.
				Scecli.BuscarScecli(0);
				// Locks the code field so the loaded key cannot be edited before saving.
				DesativaFormScecli();
				// The lookup button was disabled when this window opened; re-enabling it here lets
				// the user search again.
				janelaLookupDepartamento.dispose();	
				jButtonLookupDepartamento.setEnabled(true);
			} 
		});
		telaLookupDepartamento.add(ButtonExporta);
		janelaLookupDepartamento.setSize(540, 350);
		janelaLookupDepartamento.setTitle("Cadastro de Departamento");
		// Closing with the X only hides the window; the listener below re-enables the lookup
		// button in that case.
		janelaLookupDepartamento.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookupDepartamento.setResizable(false);
		janelaLookupDepartamento.add(telaLookupDepartamento);
		janelaLookupDepartamento.setVisible(true);
		
		// Janela no Centro da Tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janelaLookupDepartamento.getSize();
		// Example: on a 1920x1080 screen the 540x350 window gets x = (1920 - 540) / 2 = 690 and y
		// = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		janelaLookupDepartamento.setLocation(x,y);
		
		// Evento para fechar a tela via X
		janelaLookupDepartamento.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Without this the lookup button would stay disabled after the user closes the
				// window instead of exporting a row.
				windowClosed();
			}
			protected void windowClosed() {
				jButtonLookupDepartamento.setEnabled(true);
			}
		});
	 }
		//Montar o grid
		public void MontagridPesquisaLookupDepartamento(){
			// Clearing first keeps repeated calls from appending a second copy of every row.
			TableModelLookupDepartamento.setRowCount(0);
			Connection con = Conexao.obterConexao();
			String q = "";
			q = q + " select codigo, razao ";
			q = q + " from Scecli";
			// Rows arrive sorted by description, descending, until the user sorts by a header.
			q = q + " order by razao desc; ";
			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
				while (rs.next()) {
					// The integer key is passed to Validacao.preencheZerosEsquerda with width 7,
					// and that string is what the export handler later copies into Formcodigo.
					String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);  
					Vector linhaGrid = new Vector();
					linhaGrid.addElement(codigoFormatado);
					// A null description would make trim throw, which the generic catch below
					// reports as Erro 2.
					linhaGrid.addElement(rs.getString(2).trim()); 
					TableModelLookupDepartamento.addRow(linhaGrid);
				}
				TableModelLookupDepartamento.fireTableDataChanged();
				st.close();
				con.close();
				rs.close();
			} catch (SQLException erroSql) {
				// Either failure shows a dialog and leaves the grid with the rows added before the
				// error.
				JOptionPane.showMessageDialog(null, "JFin10911 - Erro 1 ! \n" + erroSql.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception erroGeral) {
				JOptionPane.showMessageDialog(null, "JFin10911 - Erro 2 ! \n" + erroGeral.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
	
	/**
	 * Must run once per instance: each call adds this object again as a listener to the toolbar
	 * buttons and fields, so a second call would make every click and key fire twice.
	 */
	public void criarTela25000(){ 
	    
		//Propriedades da Outra Tela
		f.setSize(550,170);
		f.setLocation(150,200);					
		f.setTitle("JFin25000 - Cadastro de Departamento");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		//Centralizar a Tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		// Centering replaces the fixed location set above; a 550x170 frame on a 1366x768 screen
		// lands at x = 408, y = 299.
		f.setLocation(x,y);

		// This local panel shadows the field of the same name; every component below goes onto the
		// local one.
		JPanel pl = new JPanel();
		pl.setLayout(null);
		
		//Criando Jtoolbar
		jButton1.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));	
		jButton2.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));	
		jButton3.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));	
		jButton4.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));	
		jButton8.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));	
		jButton9.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));	
		jButton12.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));		
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");		
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");		
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		// All seven toolbar buttons share actionPerformed, which tells them apart by comparing the
		// event source.
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);		
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);		
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);	
		
		//Criando JToolBar		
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
		jToolBar1.setBounds(1,1,250,40);
		pl.add(jToolBar1, null);
		
		//Labels
		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20, 50, 90, 20);
		pl.add(lblcodigo);
		   //TextField
		    Formcodigo.setBounds(20, 70, 60, 20);
			pl.add(Formcodigo);			
			lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			lblcodigo.setForeground(new java.awt.Color(26,32,183));
			//Propriedades
			Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
			Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
			// The key listener is what makes F2 to F9 and Enter work while the code field has
			// focus.
			Formcodigo.addKeyListener(this);
			Formcodigo.setVisible(true);		
			Formcodigo.addMouseListener(this);
			Formcodigo.addFocusListener(new FocusAdapter(){ 
				public void focusGained(FocusEvent e){
				}
			});   	  
			// Leaving a non-empty code field searches for it; only a found record (return code 1)
			// fills the form and locks the code, so an unknown code stays typed and the next save
			// includes it.
			Formcodigo.addFocusListener(new FocusAdapter(){
				public void focusLost(FocusEvent e){
				    String Formnulo = "";
		            Formnulo = Formcodigo.getText();
		            if (Formnulo.length() != 0) {	   
		            	CampointeiroChave();
		    	        Scecli.BuscarScecli(0);
		    	        //Verificando Retorno Banco de Dados
		    	        int i = Scecli.getRetornoBancoScecli();
		    	        if(i==1){ 
		    	        	buscar();
		    	        	DesativaFormScecli();   
		    	        }
		            }	
				}
			});  
			
			//Botao com imagem
		    jButtonLookupDepartamento.setBounds(80,70,20,20);
		    jButtonLookupDepartamento.setVisible(true);
		    jButtonLookupDepartamento.setToolTipText("Clique aqui para buscar um registro");
		    jButtonLookupDepartamento.addActionListener(this);
		    jButtonLookupDepartamento.setEnabled(true);   
		    jButtonLookupDepartamento.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
		    pl.add(jButtonLookupDepartamento);
			
			//Labels
		    JLabel lblrazao = new JLabel("Departamento"); 
		    lblrazao.setBounds(120, 50, 90, 20);
			pl.add(lblrazao);
		    Formrazao.setBounds(120, 70, 370, 20);
			pl.add(Formrazao);
			lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			lblrazao.setForeground(new java.awt.Color(26,32,183));
			//Propriedades
			Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
			Formrazao.setVisible(true);
			Formrazao.addMouseListener(this);
			Formrazao.addKeyListener(this);
			// keyPressed checks this name to run navigation by description instead of by code when
			// the keys are pressed in this field.
			Formrazao.setName("razaosocialfornecedor");
			
		f.add(pl);
		f.getContentPane().add(pl);		
	    f.setVisible(true); 	//Deve vir no final		
	    
	    //Limpando as telas
	    LimparImagem();
	    HabilitaFormScecli();	    
	    Formcodigo.requestFocus();   
			
	} //Final CREATE TELA	
	
	// BUSCAR ARQUIVO Da TRANPORTADORA
		void buscarTranspotadoraArquivo(){
			String str = "";
			str = Integer.toString(Scetrans.getcod_tranport());
		}
		
	// AJUSTAR CAMPO CHAVE TRANSPORTADORA
	   void CampointeiroChaveTranportadora(){
	   }
	                                      
		// BUSCAR ARQUIVOS DOS FORMULARIOS
		void buscar(){	
			// The code is shown as a plain Integer.toString, without the zero padding used by the
			// lookup grid; the carrier is then loaded from the key stored in the department
			// record.
			String str = "";
			str = Integer.toString(Scecli.getcodigo());
			Formcodigo.setText(str);
			Formrazao.setText(Scecli.getrazao());
			Scetrans.setcod_tranport(Scecli.gettransportadora());
			Scetrans.BuscarScetrans();
			buscarTranspotadoraArquivo();
		}
			
		// LIMPAR TODAS AS IMAGENS	
		void LimparImagem(){
			// Clears the form and both record buffers and returns focus to the code field.
			Formcodigo.setText("");	
			Formrazao.setText("");
			Scecli.limparVariavelScecli();
			Scetrans.LimparVariavelScetrans();
			Formcodigo.requestFocus();	
		}
			
		// ATUALIZAR IMAGEM
		void AtualizarTelaBuffer(){
			// Copies both fields into Scecli; an empty code becomes 0, and a code that parseInt
			// cannot read throws NumberFormatException out of the event handler.
			String Formnulo = "";
			Formnulo = Formcodigo.getText();
	               	if (Formnulo.length() == 0) {
	               		Scecli.setcodigo(0);
	               	}
	               	else{
	               	  int i = Integer.parseInt(Formcodigo.getText());   	   
	               	  Scecli.setcodigo(i);
	               	}
			Scecli.setrazao(Formrazao.getText());
	    }
			
		// HABILITAR FORM
		void HabilitaFormScecli(){
			// Unlocks both fields, as for a new record after Limpar Tudo.
			Formcodigo.setEditable(true);
			Formrazao.setEditable(true);
		}
		// DESATIVAR FORM
		void DesativaFormScecli(){
			// Locks only the key of a loaded record; the description stays editable so it can be
			// altered and saved.
			Formcodigo.setEditable(false);
			Formrazao.setEditable(true);
		}
			
	// VALIDAR DADOS DIGITADOS
     public int ValidarDD(){
    	// Returns 1 as soon as the code check or the description check returns 1, otherwise
    	// whatever the description check returned; callers save only when the result is 0.
    	int retornoValidacao = 0;
    	retornoValidacao = 0;
    	retornoValidacao = Scecli.verificacodigo(0);
    	if (retornoValidacao == 1) {
    		return retornoValidacao;
    	}
    	retornoValidacao = 0;
    	retornoValidacao = Scecli.verificarazao(0);
    	if (retornoValidacao == 1) {
    		return retornoValidacao;
    	}
     	 return retornoValidacao;
      }
		
	//AJUSTAR CAMPO CHAVE DE BUSCA
	   void CampointeiroChave(){
		   //Verifica se o campo esta VAZIO
		   	String Formnulo = "";
	        // Sets only the search key from the code field, with the same rule as
	        // AtualizarTelaBuffer: empty gives 0, digits are parsed, anything else throws.
	        Formnulo = Formcodigo.getText();
	           	if (Formnulo.length() == 0) { 
	        	  Scecli.setcodigo(0);
	           	}	
	           	else{
	           	  int i = Integer.parseInt(Formcodigo.getText());   	   
	           	  Scecli.setcodigo(i);
	           	}            		   
	   }

@Override
public void keyTyped(KeyEvent e) {
}

//Eventos do KeyBoard	
@Override
public void keyPressed(KeyEvent e) {
	// Every key is tested by an independent if, so only one branch matches a key; F6 and the
	// carrier branch of Enter return early.
	int tecla = e.getKeyCode();
	// Salvar F2 KeyEvent.VK_F2
	    if (tecla == KeyEvent.VK_F2) {
	    	//Atualiza o Buffer
	    	AtualizarTelaBuffer();
	    	//Valida os Dados Digitados
	    	int Keysave = ValidarDD();
	    	//Verificacao se Algum dado esta Errado
	    	if (Keysave == 0) {
	    	   // 0 means the last search found nothing, so the save is an inclusion; any other
	    	   // value is taken as an existing record and altered.
	    	   int i = Scecli.getRetornoBancoScecli();
	    	   if(i==0){
	    		Object[] options ={"Sim", "Não"};
	    		int fecha = 0;
	    		// showOptionDialog returns 0 for the first option, Sim; Não gives 1 and closing
	    		// the dialog gives -1, so both skip the save.
	    		fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?",
	    		"Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	    		if (fecha == 0) { 
	    		  // The buffer is rebuilt from the fields right before the write.
	    		  AtualizarTelaBuffer();
          	      Scecli.IncluirScecli(0); // Passar numero necessario para cada banco
	    	    }  
	    		  
	    	   }
	    	   else{
	    		Object[] options = {"Sim", "Não"};
	    		int fecha = 0;
	    		fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",
	    		"Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	    		if (fecha == 0) { 
	    		  AtualizarTelaBuffer();
          	      Scecli.AlterarScecli(0); // Passar numero necessario para cada banco
	    	    } 

	    	   }
	    	}
	    }
	    	//Limpar Tudo F5
	    	if (tecla == KeyEvent.VK_F5) {
		    	LimparImagem();
		    	HabilitaFormScecli();
	    	}   
	       // BOTAO DELETAR 
	       	   
	    	if (tecla == KeyEvent.VK_F6) {
	    		// F6 only shows a message and returns, so no record is ever deleted from the
	    		// keyboard.
	    		JOptionPane.showMessageDialog(null, " testes ", "Operador", JOptionPane.ERROR_MESSAGE);
		    	return;
	    	}
	    	
	       // BOTAO ANTERIOR F7 KeyEvent.VK_F7
    	    if (tecla == KeyEvent.VK_F7) {	    	    	
    	    	// The source component's name picks the branch: a carrier code name uses Scetrans,
    	    	// the description field navigates with first argument 1 and its text, and any
    	    	// other field, such as the code field, navigates by code with 0.
    	    	Component Int = (Component) e.getSource();
    	    	String nomeobjecto = Int.getName();
    	    	if ("codigotransportadora".equals(nomeobjecto)) {
    	    		CampointeiroChaveTranportadora();
    	    		Scetrans.BuscarMenorScetrans();
    	    		buscarTranspotadoraArquivo();
    	        }
    	    	else if ("razaosocialfornecedor".equals(nomeobjecto)) {
    	    		// The description text is stored first so the navigation call has a starting
    	    		// point in description order.
    	    		Scecli.setrazao(Formrazao.getText());
    	    		Scecli.BuscarMenorScecli(1,0);
    	    		buscar();
    	    		DesativaFormScecli(); 
    	        }
    	    	else{
    	    	    CampointeiroChave();
    	        	Scecli.BuscarMenorScecli(0,0);
          	        buscar();
     	    	    DesativaFormScecli();
    	    	}
    	    }
    	    
	       // BOTAO PROXIMO F8 KeyEvent.VK_F8
    	    if (tecla == KeyEvent.VK_F8) {	    	    	
    	    	Component Int = (Component) e.getSource();
    	    	String nomeobjecto = Int.getName();
    	    	if ("codigotransportadora".equals(nomeobjecto)) {
    	    		CampointeiroChaveTranportadora();
    	    		Scetrans.BuscarMaiorScetrans();
    	    		buscarTranspotadoraArquivo();
    	        }
    	    	else if ("razaosocialfornecedor".equals(nomeobjecto)) {
    	    		Scecli.setrazao(Formrazao.getText());
    	    		Scecli.BuscarMaiorScecli(1,0);   
    	    		buscar();
    	    		DesativaFormScecli();
    	        }
    	    	else{  		   
    	    	   CampointeiroChave();
    	    	   Scecli.BuscarMaiorScecli(0,0);      
    	    	   buscar();
    	    	   DesativaFormScecli();
    	       }         		   
    	    }

    	    
	    // BOTAO ULTIMO F9 KeyEvent.VK_F9
    	   if (tecla == KeyEvent.VK_F9) {	    	    	
    	    	Component Int = (Component) e.getSource();
    	    	String nomeobjecto = Int.getName();
    	    	if ("codigotransportadora".equals(nomeobjecto)) {
    	    		CampointeiroChaveTranportadora();
    	    		Scetrans.FimarquivoScetrans();
    	    		buscarTranspotadoraArquivo();
    	        }
    	    	else if ("razaosocialfornecedor".equals(nomeobjecto)) {
    	    		Scecli.setrazao(Formrazao.getText());
    	    		Scecli.FimarquivoScecli(1,0);   
    	    		buscar();
    	    		DesativaFormScecli();
    	        }
    	    	else{  		   
    	    	   CampointeiroChave();
    	    	   Scecli.FimarquivoScecli(0,0);      
    	    	   buscar();
    	    	   DesativaFormScecli();
    	       }         		   
    	    }                
    	    
  	     // BOTAO INICIO F3 KeyEvent.VK_F3
      	   if (tecla == KeyEvent.VK_F3) {	    	    	
        	    	// F3 follows the same three-way choice by component name as F7, F8 and F9.
        	    	Component Int = (Component) e.getSource();
        	    	String nomeobjecto = Int.getName();
        	    	if ("codigotransportadora".equals(nomeobjecto)) {
        	    		CampointeiroChaveTranportadora();
        	    		Scetrans.InicioarquivoScetrans();
        	    		buscarTranspotadoraArquivo();
        	        }
        	    	else if ("razaosocialfornecedor".equals(nomeobjecto)) {
        	    		Scecli.setrazao(Formrazao.getText());
        	    		Scecli.InicioarquivoScecli(1,0);   
        	    		buscar();
        	    		DesativaFormScecli();
        	        }
        	    	else{  		   
        	    	   CampointeiroChave();
        	    	   Scecli.InicioarquivoScecli(0,0);      
        	    	   buscar();
        	    	   DesativaFormScecli();
        	       }         		   
        	    }       
      	   
		//Botao Enter positivo KeyEvent.VK_ENTER
    	if (tecla == KeyEvent.VK_ENTER) {
    		//Buscar referente
    		Component Int = (Component) e.getSource();
    	    String nomeobjecto = Int.getName();
    	    // Enter on a component with the carrier name only reloads the carrier and returns;
    	    // Enter anywhere else searches by the code field.
    	    if ("codigotransportadora".equals(nomeobjecto)) {
    	    	CampointeiroChaveTranportadora();
    	    	Scetrans.BuscarScetrans();
    	    	buscarTranspotadoraArquivo();
    	    	return;
    	    }
    	    //Preenchimento Normal Tela    	
    	    CampointeiroChave();
    	    Scecli.BuscarScecli(0);
    	    //Verificando Retorno Banco de Dados
    	    int i = Scecli.getRetornoBancoScecli();
    	    if(i==1){ 
    	      buscar();
    	      DesativaFormScecli();   
    	    }
        }
    	
}

@Override
public void actionPerformed(ActionEvent e) {
	Object o = e.getSource();
	if(o == jButtonLookupDepartamento){
		// Disabling the button keeps a second lookup window from opening; the export handler or
		// closing the window turns it back on.
		jButtonLookupDepartamento.setEnabled(false);
		criarTelaLookupDepartamento();
		// The window must be built first because it creates the model that this grid fill writes
		// into.
		MontagridPesquisaLookupDepartamento();
	}
	//Botao Deletar
	if (o == jButton9) {
		// The delete button always refuses and returns without touching the database.
		JOptionPane.showMessageDialog(null, "Proibido Exclusão", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}
	//Botao Salvar
	if (o == jButton8) {
	    //Atualiza o Buffer
	    AtualizarTelaBuffer();
	    //Valida os Dados Digitados
	    int Keysave = ValidarDD();
	    //Verificacao se Algum dado esta Errado
	    if (Keysave == 0) {
	    	//Veificacao se Inclusao ou Alteracao
	    	int i = Scecli.getRetornoBancoScecli();
	    	if(i==0){
	    		Object[] options ={"Sim", "Não"};
	    		int fecha = 0;
	    		fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?",
	    		"Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	    		if (fecha == 0) { 
	    		  AtualizarTelaBuffer();
              	  Scecli.IncluirScecli(0); // Passar numero necessario para cada banco
		    	}  
	    	}
	    	else{
	    		Object[] options = {"Sim", "Não"};
	    		int fecha = 0;
	    		fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?",
	    		"Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
	    		if (fecha == 0) { 
	    		  AtualizarTelaBuffer();
              	  Scecli.AlterarScecli(0); // Passar numero necessario para cada banco
		    	} 
	    	}
	    }
	}
	if (o == jButton12) {
	  	LimparImagem();
  	  	HabilitaFormScecli();
	}
	// F7 Anterior
	if (o == jButton2) {
      // Toolbar navigation always searches by code with first argument 0, unlike the keys pressed
      // in the description field.
      CampointeiroChave();
  	  Scecli.BuscarMenorScecli(0,0);
        buscar();
  	    DesativaFormScecli();
	}
	// F8 Proximo Registro
	if (o == jButton3) {
    CampointeiroChave();
	Scecli.BuscarMaiorScecli(0,0);
      buscar();
	  DesativaFormScecli();
	}
	// F9 Ultimo Registro
	if (o == jButton4) {
  	CampointeiroChave();
	Scecli.FimarquivoScecli(0,0);
      buscar();
	  DesativaFormScecli();
	}
	// F3 Primeiro Registro
	if (o == jButton1) {
    CampointeiroChave();
	Scecli.InicioarquivoScecli(0,0);
      buscar();
	  DesativaFormScecli();
	}
}

@Override
public void keyReleased(KeyEvent e) {
}

//Eventos BOTAO DOM MOUSE
@Override
public void mouseClicked(MouseEvent e) {
	// A right-click on either text field opens the Botao_Direito_Mouse menu at the click point;
	// the cast holds because this listener is added only to the two JTextFields.
	if(e.getButton()== MouseEvent.BUTTON3){
		JTextComponent vai = (JTextComponent) e.getComponent();
		new Botao_Direito_Mouse(vai ,e.getComponent(), e.getX(), e.getY() );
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

@Override
public void itemStateChanged(ItemEvent e) {}

}
