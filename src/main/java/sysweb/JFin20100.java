/*
 * Builds and drives a fixed-layout Swing window for entering, browsing and saving records kept in
 * a single Scelict buffer. criarTelaJFin20100 creates the frame, places every field at absolute
 * coordinates and registers this instance as the key, mouse and button listener, then clears the
 * form. Toolbar buttons in actionPerformed and F-keys in keyPressed share one flow: copy the
 * fields into scelict, validate, then insert or alter depending on the result of the last lookup.
 * Navigation asks scelict for a record and buscar copies it back into the fields. The form fields
 * are static, so every instance and the static combo helpers share the same components.
 */
package sysweb;

import java.awt.Color;
import java.awt.Desktop;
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
import java.io.File;
import java.io.IOException;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance acts as the listener for every toolbar button, the code field's keys and the
 * right-click menu, so each handler tells sources apart by identity (e.getSource() == button) or
 * key code.
 */
public class JFin20100 implements  ActionListener,KeyListener ,MouseListener{

/**
 * Holds the current record. Every load, save and navigation step passes through it, and its
 * getRetornoBancoScelict value from the latest lookup decides whether saving inserts or alters.
 */
Scelict scelict        = new Scelict();

//INSTANCIANDO JANELA PRINCIPAL
private JFrame f       = new JFrame();

//INSTANCIANDO PAINEL
private JPanel  pl     = new JPanel();

//INSTANCIANDO TEXTOS E BOTÕES E FUNÇÕES DA PARTE SUPERIOR DA JANELA

 static JFormattedTextField Formcodigo       = new JFormattedTextField(Mascara.LICITACAO.getMascara());
 /**
  * The text area is never added to the panel directly; its scroll pane is added instead, and the
  * same holds for Formobjetivo below.
  */
 static JTextArea Formhistorico              = new JTextArea();
 static JScrollPane jScrollPane1observacao   = new JScrollPane(Formhistorico);
 
 static JTextArea   Formobjetivo             = new JTextArea();
 static JScrollPane jScrollPane1objetivo     = new JScrollPane(Formobjetivo);
 
 /**
  * AtualizarTelaBuffer casts the value of each DateField to java.util.Date.
  */
 static DateField Formdata_lici       = new DateField();
 static DateField Formdata_abert      = new DateField();
 static JTextField Formlocal          = new JTextField("");
 
 /**
  * Opens the file whose path scelict currently holds, with ".pdf" appended (see actionPerformed).
  */
 private JButton jButtonMenulocalArquivoDigital      = new JButton("");
 static JTextField Formarq_digital    = new JTextField("");
 
 static JFormattedTextField Formhora          = new JFormattedTextField(Mascara.HORA.getMascara());
 
 /**
  * The choices come from static arrays in Scelict. LimparImagem and the atualiza_combo_* helpers
  * select items by their display text, so that text has to match these entries.
  */
 static JComboBox   Formlicitacao    = new JComboBox(Scelict.licitacao_tipo);
 static JComboBox   Formtipo_ne      = new JComboBox(Scelict.tipo_n);
 static JComboBox   Formsituacao     = new JComboBox(Scelict.situacao_ne);
 static JComboBox   Formf_recurso    = new JComboBox(Scelict.fr); 

//INSTANCIANDO BOTÕES BARRA DE FERRAMENTAS
private JToolBar jBarraFerramentas = new JToolBar();
/**
 * All seven toolbar buttons report to actionPerformed, where each is compared by reference.
 */
private JButton jButtonPrimeiro         = new JButton();
private JButton jButtonAnterior         = new JButton();
private JButton jButtonProximo          = new JButton();
private JButton jButtonUltimo           = new JButton();
private JButton jButtonSalva            = new JButton();
private JButton jButtonExclui           = new JButton();
private JButton jButtonLimpa            = new JButton();

//ROTINAS GERENCIADORAS DA TELA JFin20100 ---------------------------------------------------------
public void criarTelaJFin20100(){

//INSTANCIADOR DE DIMENSÕES - CLASSE DA TELA JFin20100  
f.setSize(550,530);

// HIDE_ON_CLOSE only hides the frame, so the static fields keep their contents until LimparImagem
// runs again.
f.setTitle("JFin20100 - Cadastro Licitações");
f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
f.setResizable(false);
  
//ROTINA PARA JFrame PRINCIPAL CENTRALIZADO NA TELA
Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
Dimension windowSize = f.getSize();
// Centers the window. For example, on a 1366x768 screen the 550x530 frame lands at x =
// (1366-550)/2 = 408 and y = (768-530)/2 = 119.
int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
f.setLocation(x, y);

//MÉTODO DE ENCERRAMENTO DA JANELA (MANTEM A APLICAÇÃO ABERTA) -------------------------------------
f.addWindowListener(new WindowAdapter(){ public void windowClosing(WindowEvent e){	windowClosed(); }
// An empty hook. Closing the window does nothing beyond the hide set by setDefaultCloseOperation.
protected void windowClosed() {
}});
//--------------------------------------------------------------------------------------------------

//INICIALIZA PAINEL PL
pl.setLayout(null);
// The panel has a null layout, so each component added below needs its own setBounds or it stays
// zero-sized and invisible.
pl.setVisible(true);

//INSERINDO ÍNICONES NOS BOTÕES ,JBARRA DE FERRAMENTAS  --------------------------------------------------------
jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png"))); 
// Icons load from the classpath under /imagem. getResource returns null when a file is not there.
jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
//--------------------------------------------------------------------------------------------------------------

//INSERINDO DICAS DOS BOTÕES ,JBARRA DE FERRAMENTAS -----------------------------------------------------
jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) " );
// The F-keys named in these tooltips act only while Formcodigo has focus, because it is the only
// component given this KeyListener.
jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
jButtonSalva.setToolTipText(" Salvar (F2) ");
jButtonExclui.setToolTipText(" Excluir (F6) ");
jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
//--------------------------------------------------------------------------------------------------------------

//INSERINDO EVENTO NOS BOTÕES ,JBARRA DE FERRAMENTAS ----------------------------------------------------
jButtonPrimeiro.addActionListener(this);
// Each button triggers the same routine as its F-key counterpart in keyPressed.
jButtonAnterior.addActionListener(this);
jButtonProximo.addActionListener(this);
jButtonUltimo.addActionListener(this);
jButtonSalva.addActionListener(this);
jButtonExclui.addActionListener(this);
jButtonLimpa.addActionListener(this);
//--------------------------------------------------------------------------------------------------------------

//INSERINDO BOTÕES NO JBARRA DE FERRAMENTAS -------------------------------------------------------------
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
// The toolbar has a fixed 250 px width, enough for seven icon buttons and three separators.
jBarraFerramentas.setBounds(1,1,250,40);
pl.add(jBarraFerramentas,null);
//-------------------------------------------------------------------------------------------------------

//ESPAÇO PARA CAMPOS PESQUISA E UTULIZAÇÃO SOMENTE DO SISTEMA -------------------------------------------

//AREA SUPERIOR 1(conjunto de elementos da parte superior)
 
		 //-----------------LINHA 1
		 //COLUNA 1
		            JLabel lblcodigo = new JLabel( "Licitação Número");
		             lblcodigo.setBounds(20,50,100,20 );
		             lblcodigo.setVisible(true); 
		             lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblcodigo.setForeground(new Color(26,32,183)); 
		             pl.add( lblcodigo );
		             // The field sits under its label at y=70; labels use the row above at y=50.
		             Formcodigo.setBounds(20,70,100,20);
		             // COMMIT makes focus loss commit the edited text to the field's value, while
		             // the lookups below read getText directly.
		             Formcodigo.setFocusLostBehavior(JFormattedTextField.COMMIT);
		             // This is the only component that listens for keys, so Enter and F2–F9 work
		             // only from here.
		             Formcodigo.addKeyListener(this);
		             Formcodigo.setVisible(true);
		             Formcodigo.addMouseListener(this);
		             
		             // An empty focus handler; it has no effect.
		             Formcodigo.addFocusListener(new FocusAdapter() {
		     			public void focusGained(FocusEvent e) {
		     			  
		     			}
		     		});
		             
		     		// Looks up a record as soon as the user leaves the code field, so typing a
		     		// code and tabbing away loads the matching record.
		     		Formcodigo.addFocusListener(new FocusAdapter() {
		     			public void focusLost(FocusEvent e) {
		     				// The mask's separator and placeholder characters are stripped before
		     				// testing for emptiness. An untouched mask reduces to "" and no lookup
		     				// happens.
		     				String Formnulo  = Formcodigo.getText();
		     			
		     					// Removes every '-', '.' and '_'. For example "12.345-6" becomes
		     					// "123456", and the lookup itself still uses the full text from
		     					// Formcodigo.
		     					Formnulo = Formnulo.replaceAll("[-._]", "").trim();
					          
		     				if (Formnulo.length() ==0)
		     					return;

		     				// The key has to be in scelict before BuscarScelict runs, because the
		     				// search starts from it.
		     				CampointeiroChave();
		     				scelict.BuscarScelict(0);
		     				// A result of 1 loads and locks the record. Any other result leaves
		     				// the typed values in place, and that same return value later makes a
		     				// save do an insert.
		     				int i = scelict.getRetornoBancoScelict();
		     				if (i == 1){
		     					buscar();
		     					DesativaFormScelict();
		     				}
		     			}
		     		});
		     		
		     		
		             pl.add(Formcodigo);
		             
		             
		             
		//COLUNA 2
		              JLabel lblsituacao = new JLabel( "Situação");
		              lblsituacao.setBounds(150,50,100,20 );
		              lblsituacao.setVisible(true); 
		              lblsituacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		              lblsituacao.setForeground(new Color(26,32,183)); 
		              pl.add( lblsituacao );
		              // The combos are non-editable pick lists, so HabilitaFormScelict leaves them
		              // selectable.
		              Formsituacao.setBounds(150,70,120,20);
		              Formsituacao.setVisible(true); 
		              Formsituacao.addMouseListener(this);
		              pl.add(Formsituacao);
		 
		 //COLUNA 3
		              JLabel lbllicitacao = new JLabel( "Modalidade Licitação:");
		              lbllicitacao.setBounds(310,50,150,20 );
		              lbllicitacao.setVisible(true); 
		              lbllicitacao.setFont(new Font("Dialog", Font.PLAIN, 12));
		              lbllicitacao.setForeground(new Color(26,32,183)); 
		              pl.add( lbllicitacao );
		              Formlicitacao.setBounds(310,70,160,20);
		              Formlicitacao.setVisible(true); 
		              Formlicitacao.addMouseListener(this);
		              pl.add(Formlicitacao);
		              
		//JTEXAREA 1
	       //EIXO X Y
		             JLabel lblhistorico = new JLabel( "Descrição");
		             lblhistorico.setBounds(20,100,90,20 );
		             lblhistorico.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblhistorico.setForeground(new Color(26,32,183)); 
		             pl.add( lblhistorico );
		             
		             // Saved through scelict.setdescricao and checked first in ValidarDD.
		             Formhistorico.setVisible(true);
		             Formhistorico.setEditable(true);
		             Formhistorico.addMouseListener(this);
		             Formhistorico.setLineWrap(true);
		             Formhistorico.setWrapStyleWord(true);
		             jScrollPane1observacao.setVisible(true);
		             // ALWAYS keeps the vertical bar visible, so the text width does not change
		             // when the content starts to scroll.
		             jScrollPane1observacao.setBounds(20,125,450,100);
		             jScrollPane1observacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		             pl.add(jScrollPane1observacao);
		             
	//-----------------LINHA 2
	//COLUNA 1
		             JLabel lbltipo_ne = new JLabel( "Tipo :");
		             lbltipo_ne.setBounds(20,230,100,20 );
		             lbltipo_ne.setVisible(true); 
		             lbltipo_ne.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lbltipo_ne.setForeground(new Color(26,32,183)); 
		             pl.add( lbltipo_ne );
		             // Its stored value is translated by the inserir_banco_tipo /
		             // atualiza_combo_tipo pair.
		             Formtipo_ne.setBounds(20,250,140,20);
		             Formtipo_ne.setVisible(true); 
		             Formtipo_ne.addMouseListener(this);
		             pl.add(Formtipo_ne);
		             
    //COLUNA 2
		             JLabel lblf_recurso = new JLabel( "Avaliação:");
		             lblf_recurso.setBounds(230,230,100,20 );
		             lblf_recurso.setVisible(true); 
		             lblf_recurso.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblf_recurso.setForeground(new Color(26,32,183)); 
		             pl.add( lblf_recurso );
		             // Labelled "Avaliação" on screen, but it is backed by the "fr" table in the
		             // combo helpers.
		             Formf_recurso.setBounds(230,250,140,20);
		             Formf_recurso.setVisible(true); 
		             Formf_recurso.addMouseListener(this);
		             pl.add(Formf_recurso);
		             
		             

        //JTEXAREA 2
	 //OBJETIVO
	    //EIXO X Y
		             JLabel lblobjetivo = new JLabel( "Objetivo");
		             lblobjetivo.setBounds(20,270,90,20 );
		             lblobjetivo.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblobjetivo.setForeground(new Color(26,32,183)); 
		             pl.add( lblobjetivo );
		             
		             // Stays editable in both the unlocked and locked states (see
		             // DesativaFormScelict).
		             Formobjetivo.setVisible(true);
		             Formobjetivo.setEditable(true);
		             Formobjetivo.addMouseListener(this);
		             Formobjetivo.setLineWrap(true);
		             Formobjetivo.setWrapStyleWord(true);
		             jScrollPane1objetivo.setVisible(true);
		             jScrollPane1objetivo.setBounds(20,290,450,70);
		             jScrollPane1objetivo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		             pl.add(jScrollPane1objetivo);
		             
	   //-----------------LINHA 3
     //COLUNA 1
		             JLabel lbldata_lici = new JLabel( "Data Publicação");
		             lbldata_lici.setBounds(30,360,100,20 );
		             lbldata_lici.setVisible(true); 
		             lbldata_lici.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lbldata_lici.setForeground(new Color(26,32,183)); 
		             pl.add( lbldata_lici );
		             // LimparImagem fills this date with Validacao.data_hoje_usuario, so it is
		             // never blank after a reset.
		             Formdata_lici.setBounds(30,380,100,20);
		             Formdata_lici.setVisible(true); 
		             Formdata_lici.addMouseListener(this);
		             
		             // Both focus handlers on this date field are empty and change nothing.
		             Formdata_lici.addFocusListener(new FocusAdapter() {
			 			public void focusGained(FocusEvent e) {
			 			  
			 			}
			 		});
			         
			  		Formdata_lici.addFocusListener(new FocusAdapter() {
			 			public void focusLost(FocusEvent e) {
			 				
			 				
			 			}
			 		});
		             
		             pl.add(Formdata_lici);
		             
     //COLUNA 2
		             JLabel lbldata_abert = new JLabel( "Data Abertura");
		             lbldata_abert.setBounds(210,360,100,20 );
		             lbldata_abert.setVisible(true); 
		             lbldata_abert.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lbldata_abert.setForeground(new Color(26,32,183)); 
		             pl.add( lbldata_abert );
		             // This date field is 80 px wide, against 100 px for the publication date.
		             Formdata_abert.setBounds(210,380,80,20);
		             Formdata_abert.setVisible(true); 
		             Formdata_abert.addMouseListener(this);

		             
		             
		             // Empty focus handlers, as on Formdata_lici.
		             Formdata_abert.addFocusListener(new FocusAdapter() {
			 			public void focusGained(FocusEvent e) {
			 			  
			 			}
			 		});
			         
			  		Formdata_abert.addFocusListener(new FocusAdapter() {
			 			public void focusLost(FocusEvent e) {
			 				
			 				
			 			}
			 		});
		             
		             pl.add(Formdata_abert);
		             
   //COLUNA 3
		             JLabel lblhora = new JLabel( "Hora");
		             lblhora.setBounds(310,360,100,20 );
		             lblhora.setVisible(true); 
		             lblhora.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblhora.setForeground(new Color(26,32,183)); 
		             pl.add( lblhora );
		             // Formatted by the hour mask, whose text is passed unchanged to
		             // scelict.sethora.
		             Formhora.setBounds(310,380,70,20);
		             Formhora.setVisible(true); 
		             Formhora.addMouseListener(this);
		             pl.add(Formhora);
		             
		             
		//------------LINHA 4
   //COLUNA 1
		             JLabel lbllocal = new JLabel( "Local");
		             lbllocal.setBounds(30,420,100,20 );
		             lbllocal.setVisible(true); 
		             lbllocal.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lbllocal.setForeground(new Color(26,32,183)); 
		             pl.add( lbllocal );
		             Formlocal.setBounds(75,420,420,20);
		             
		     		 // Replaces the field's Document with one from Validacao, so input rules for
		     		 // this field live in that document. Any text already in the field is
		     		 // discarded by setDocument, so this must run before a value is loaded.
		     		 Formlocal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 80, 0));
		             
		             Formlocal.setVisible(true); 
		             Formlocal.addMouseListener(this);
		             pl.add(Formlocal);
		             
		             
	   //------------LINHA 5
		             JLabel lblarq_digital = new JLabel( "Arquivo");
		             lblarq_digital.setBounds(30,450,100,20 );
		             lblarq_digital.setVisible(true); 
		             lblarq_digital.setFont(new Font("Dialog", Font.PLAIN, 12));
		             lblarq_digital.setForeground(new Color(26,32,183)); 
		             pl.add( lblarq_digital );
		             Formarq_digital.setBounds(75,450,420,20);
		             
		     		 // The same kind of Document as Formlocal. This field's text goes to scelict
		     		 // only through AtualizarTelaBuffer.
		     		 Formarq_digital.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 80, 0));
		             
		             Formarq_digital.setVisible(true); 
		             Formarq_digital.addMouseListener(this);
		             pl.add(Formarq_digital);
		             

			//------------LINHA 6
		     jButtonMenulocalArquivoDigital.setBounds(30,480,120,15);
		     jButtonMenulocalArquivoDigital.setText("Abrir Arquivo");
		     jButtonMenulocalArquivoDigital.setVisible(true);
		     jButtonMenulocalArquivoDigital.addActionListener(this);
		     jButtonMenulocalArquivoDigital.setFont(new Font("Dialog", Font.ITALIC, 11));
		     jButtonMenulocalArquivoDigital.setForeground(new Color(0,0,250)); 
		     pl.add(jButtonMenulocalArquivoDigital);		             
		             
//ADICIONA O PAINEL PL AO JFRAME
f.add(pl);
//EXIBE A JANELA
f.setVisible(true);
//---------------------------------------------------------------------------------------





LimparImagem();
// Runs after the frame is shown. Because the fields are static, reopening the screen clears values
// left over from an earlier use and unlocks the code field.
HabilitaFormScelict();

// Focus starts on the code field so the F-keys and Enter work right away.
Formcodigo.requestFocus();

}

//METODOS
//METODO PARA COPIAR DADOS DO BANCO PARA FORMULARIO ----------------------------------------------------
private void buscar(){
	
String str = "";

//DADOS LICITACAO  
 Formcodigo.setText(scelict.getcodigo());
 // Copies the record in scelict into the text and date fields. The four combo boxes are not
 // touched here.
 Formhistorico.setText(scelict.getdescricao());
 Formobjetivo.setText(scelict.getobjetivo());
 // setValue gets whatever getdata_lici returns, so the display depends on scelict's formatting of
 // that date.
 Formdata_lici.setValue(scelict.getdata_lici());
 Formdata_abert.setValue(scelict.getdata_abert());
 
 Formlocal.setText(scelict.getlocal_lic());
 Formarq_digital.setText(scelict.getarq_digital());
 
 Formhora.setText(scelict.gethora());

}
//---------------------------------------------------------------------
public static void atualiza_combo_situacao(String valor) 
	{
	// Direction flag 1 turns a stored value into the combo's display text, and flag 0 (used in
	// inserir_banco_situacao) turns it back. Each pair of helpers below follows this pattern.
	String pega = Scelict.TabelaDisplay(valor.trim(), "situacao_ne", 1);
	// A non-editable JComboBox ignores setSelectedItem for objects not in its list. Making it
	// editable for a moment lets the looked-up text show even if it is not one of the entries.
	Formsituacao.setEditable(true);
	Formsituacao.setSelectedItem(pega);
	Formsituacao.setEditable(false);
	}
	
	
	//_________
	public static String inserir_banco_situacao()
	{
		// A selection and a non-null lookup result are both expected, since both are trimmed
		// without a check.
		String pegar = (String)Formsituacao.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
	 	
		pega = Scelict.TabelaDisplay(pegar, "situacao_ne", 0);
	pega = pega.trim();
	return pega;
}
	//------------------------------------------------------------------------------------------------
	public static void atualiza_combo_licitacao(String valor) 
	{
	// The same display lookup, against the "licitacao_tipo" table.
	String pega = Scelict.TabelaDisplay(valor.trim(), "licitacao_tipo", 1);
	Formlicitacao.setEditable(true);
	Formlicitacao.setSelectedItem(pega);
	Formlicitacao.setEditable(false);
	}
	
	//_________
	public static String inserir_banco_licitacao()
	{
		// Turns the chosen modality text back into the stored value through direction 0.
		String pegar = (String)Formlicitacao.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
	 	
		pega = Scelict.TabelaDisplay(pegar, "licitacao_tipo", 0);
	pega = pega.trim();
	return pega;
    }
	
	//------------------------------------------------------------------------------------------------
		public static void atualiza_combo_tipo(String valor) 
		{
		// The same display lookup, against the "tipo_n" table.
		String pega = Scelict.TabelaDisplay(valor.trim(), "tipo_n", 1);
		Formtipo_ne.setEditable(true);
		Formtipo_ne.setSelectedItem(pega);
		Formtipo_ne.setEditable(false);
		}
		
		//_________
		public static String inserir_banco_tipo()
		{
			// Turns the chosen type text back into the stored value.
			String pegar = (String)Formtipo_ne.getSelectedItem();
			pegar = pegar.trim();
			String pega = null;
		 	
			pega = Scelict.TabelaDisplay(pegar, "tipo_n", 0);
		pega = pega.trim();
		return pega;
	    }
		
		
		//------------------------------------------------------------------------------------------------
		public static void atualiza_combo_fr(String valor) 
		{
		// The same display lookup, against the "fr" table feeding Formf_recurso.
		String pega = Scelict.TabelaDisplay(valor.trim(), "fr", 1);
		Formf_recurso.setEditable(true);
		Formf_recurso.setSelectedItem(pega);
		Formf_recurso.setEditable(false);
		}
		
		
		public static String inserir_banco_fr()
		{
			// Turns the chosen "Avaliação" text back into the stored value.
			String pegar = (String)Formf_recurso.getSelectedItem();
			pegar = pegar.trim();
			String pega = null;
		 	
			pega = Scelict.TabelaDisplay(pegar, "fr", 0);
		pega = pega.trim();
		return pega;
	    }
//----------------------------------------------------------------------------------------------------

//METODO PARA LIMPAR FORMUARIO -----------------------------------------------------------------
//LIMPAR DADOS DO FORMULARIO
private void LimparImagem(){

// The buffer is reset before the fields, so a save right after clearing starts from an empty
// scelict.
scelict.LimpaVariavelScelict();
//LIMPEZA DADOS LICITACAO  
 Formcodigo.setText("");

 Formhistorico.setText("");
 
 Formobjetivo.setText("");
 // Both dates default to Validacao.data_hoje_usuario rather than staying empty.
 Formdata_lici.setValue(Validacao.data_hoje_usuario);
 Formdata_abert.setValue(Validacao.data_hoje_usuario);
 Formlocal.setText("");
 Formarq_digital.setText("");
 
 Formhora.setText("");
 
 // The default texts must match entries in the Scelict arrays; otherwise a non-editable combo
 // keeps its previous selection.
 Formsituacao.setSelectedItem("Aberta");
 Formlicitacao.setSelectedItem("Orçamento");
 Formtipo_ne.setSelectedItem("Menor Preço");
 Formf_recurso.setSelectedItem("Item a Item");
 
}
//-------------------------------------------------------------------

//ATUALIZAR VARIAVEIS ACESSO A BASE
private void AtualizarTelaBuffer(){

	//ATUALIZANDO VARIAVEIS LICITACAO 
	 scelict.setcodigo(Formcodigo.getText());
	 
	 // Copies every text and date field into scelict so that validation and saving see what is on
	 // screen. The combo selections are not copied here.
	 scelict.setdescricao(Formhistorico.getText());
	 
	 scelict.setobjetivo(Formobjetivo.getText());
	 // The second argument 0 is passed to every date setter in this file.
	 scelict.setdata_lici((Date)Formdata_lici.getValue(),0);    
	 scelict.setdata_abert((Date)Formdata_abert.getValue(),0);    
	 
	 scelict.setlocal_lic(Formlocal.getText());
	 scelict.setarq_digital(Formarq_digital.getText());
	 
	 scelict.sethora(Formhora.getText());
}
//LIBERA OS CAMPOS PARA DIGITAÇÃO - HABILITA ----------------------------------------------------------------
private void HabilitaFormScelict(){
	
	// Unlocks the key for a new entry. The combos are made non-editable, meaning pick-only, not
	// disabled.
	Formcodigo.setEditable(true);
	
	Formhistorico.setEditable(true);
	
	Formobjetivo.setEditable(true);
	
	Formlocal.setEditable(true);

	
	Formhora.setEditable(true);
	
	
	 Formsituacao.setEditable(false);
	 Formlicitacao.setEditable(false);
	 Formtipo_ne.setEditable(false);
	 Formf_recurso.setEditable(false);
	
}

private void DesativaFormScelict(){
	
	// Locks the key once a record is loaded, so saving can only alter that record. The other
	// fields stay editable, and Formhistorico's state is left unchanged.
	Formcodigo.setEditable(false);
	
	Formobjetivo.setEditable(true);
	
	Formlocal.setEditable(true);
	

	Formhora.setEditable(true);

	
}
//VALIDAÇÃO DAS VARIAVEIS ----------------------------------------------------------
public int ValidarDD(){
	
// Runs the checks in a fixed order and stops at the first one that returns 1. For example, if the
// description passes (0) and the objective fails (1), it returns 1 and never checks the dates or
// the hour.
int retornoValidacao = 0;

//DADOS LICITAÇÃO
//DESCRIÇÃO
retornoValidacao = 0;
retornoValidacao = scelict.verificadescricao(0);
if (retornoValidacao == 1) return retornoValidacao;



//OBJETIVO
retornoValidacao = 0;
retornoValidacao = scelict.verificaobjetivo(0);
if (retornoValidacao == 1) return retornoValidacao;



//DATA PUBLICAÇAO
retornoValidacao = 0;
retornoValidacao = scelict.verificadata_lici(0);
if (retornoValidacao == 1) return retornoValidacao;

//DATA ABERTURA
retornoValidacao = 0;
retornoValidacao = scelict.verificadata_abert(0);
if (retornoValidacao == 1) return retornoValidacao;



//HORA
retornoValidacao = 0;
retornoValidacao = scelict.verificahora(0);
if (retornoValidacao == 1) return retornoValidacao;

// Results other than 1 do not stop the chain, so the value returned is the hour check's result.
// The caller saves only when that value is 0.
return retornoValidacao;
}
//FINALIZA VALIDAÇÃO DAS VARIAVEIS ---------------------------------------------------------

//CARREGA CHAVE JTABELA(PONTEIRO OU INICIO DE BUSCA) -----------------------------------------------------------------
private void CampointeiroChave()
{
	//ROTINA PARA CARREGAR DADO PARA PESQUISA BASE 
    //DADOS LICITAÇÃO 
	scelict.setcodigo(Formcodigo.getText());
	
}



//EVENTO TECLADO - METODO PARA LIBERAR TECLA (KEYLISTENER) --------------------------------------------
public void keyTyped(KeyEvent e) {	
	
}
	
  
//EVENTO TECLADO - METODO PARA ATIVAR ACESSO BOTÕES BANCO (KEYLISTENER) --------------------------------------------
public void keyPressed(KeyEvent e)
{

// The blocks below are separate ifs, not else-ifs. A single key code matches at most one of them.
int tecla = e.getKeyCode();



 
//BOTÃO F2 - SALVAR
		if(tecla == KeyEvent.VK_F2){
			//ATUALIZANDO VARIAVEIS LICITACAO  
			AtualizarTelaBuffer();
			//VALIDA VARIAVEIS NA CLASSE SCELICT
			int Keysave=ValidarDD();
						
				// 0 means validation passed. The insert-or-alter choice then depends on the most
				// recent Buscar* call: focus loss, Enter or navigation.
				if (Keysave == 0){
						int i = scelict.getRetornoBancoScelict();
				
				if (i == 0){
					//JOPTIONPANE CONFIRMA INCLUSÃO
					Object[] options = { "Sim","Não" };

					int fecha = 0;
					// showOptionDialog returns the index of the chosen option, 0 for "Sim" and 1
					// for "Não", or -1 if the dialog is closed, so only "Sim" continues.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
							JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);		

					if (fecha == 0) {

					// Reads the screen into scelict again right before writing.
					AtualizarTelaBuffer();
					//SALVA banco via rotina Scelict 
					scelict.IncluirScelict(0);
					// After the insert, the record is read back and shown, and the key is locked,
					// so a second F2 becomes an alteration.
					scelict.BuscarScelict(0);
					buscar();
					DesativaFormScelict();
					
					}
					
					
				}else{
					//JOPTIONPANE CONFIRMA ALTERAÇÃO
					Object[] options = { "Sim","Não" };

					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
							JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);		

					if (fecha == 0) {
						// An alteration writes the buffer but does not reload or lock anything.
						AtualizarTelaBuffer();
						//ALTERA banco via rotina Scelict
						scelict.AlterarScelict(0);
						
					}

				}
			}
		}


//BOTÃO F5 - LIMPAR
if(tecla == KeyEvent.VK_F5){
// Clears, then unlocks the key, the same as the Limpar button.
LimparImagem();
HabilitaFormScelict();
}
	
	
//BOTÃO F6 - EXCLUIR
if(tecla == KeyEvent.VK_F6){
  // Deletion is always refused, the same as the Excluir button.
  String excl = "Exclusão Não Permitida";
 
  JOptionPane.showMessageDialog( null, excl,"Operador", JOptionPane.ERROR_MESSAGE);	
  return;
}

//BOTÃO F7 - REGISTRO ANTERIOR
if(tecla == KeyEvent.VK_F7){
// Uses the code currently typed as the starting point for the previous-record search.
CampointeiroChave();
scelict.BuscarMenorScelict(0);
buscar();
DesativaFormScelict();


}

//BOTÃO F8 - PROXIMO REGISTRO
if(tecla == KeyEvent.VK_F8){
	
// Like F7, but BuscarMaiorScelict searches forward from the typed code.
CampointeiroChave();
scelict.BuscarMaiorScelict(0);
buscar();
DesativaFormScelict();


}

//BOTÃO F9 - ÚLTIMO REGISTRO
if(tecla == KeyEvent.VK_F9){
	
// No key is needed: scelict jumps to the end on its own.
scelict.FimarquivoScelict(0);
buscar();
DesativaFormScelict();


}

//BOTÃO F3 - PRIMEIRO REGISTRO
if(tecla == KeyEvent.VK_F3){
	
// Jumps to the start without reading the code field.
scelict.InicioarquivoScelict(0);
buscar();
DesativaFormScelict();


}


//ENTER - BUSCA PELO CÓDIGO
if(tecla == KeyEvent.VK_ENTER){
	
	// Same as the code field's focus-lost lookup, but without the empty-text check.
	CampointeiroChave();
	scelict.BuscarScelict(0);
	int i = scelict.getRetornoBancoScelict();
	if (i == 1){
		buscar();
		DesativaFormScelict();
	}
	
}

//FINALIZA TRATAMENTO DE TECLAS F EVENTO --------------------------------------------------------------------

}

//SOLTAR TECLAS ----------------------------------------------------------------------------------------------
public void keyReleased(KeyEvent e) 
{

}

//EVENTO BOTÕES -----------------------------------------------------------------------------------------------
public void actionPerformed(ActionEvent e) {
	
	//EVENTO MANIPULÃO DE BOTÕES
    Object o = e.getSource();
    
    //INICIO BOTÃO ABRIR ARQUIVO DIGITAL
    if (o == jButtonMenulocalArquivoDigital) {
    	
    	 // The path comes from the scelict buffer, not from Formarq_digital, so text typed but not
    	 // yet saved or buffered is not used.
    	 String local = scelict.getarq_digital();
    	 
    	 if ((local.equals(""))){
   			JOptionPane.showMessageDialog( null, "Arquivo não foi digitalizado","Operador", JOptionPane.ERROR_MESSAGE);
   			return;
   		}
         
    	 if ((local.equals(""))){
   			JOptionPane.showMessageDialog( null, "Arquivo não foi digitalizado","Operador", JOptionPane.ERROR_MESSAGE);
   			return;
   		}
    	 
    	 String path = "";
    	
    	// The stored path has no extension. "arq" becomes "arq.pdf".
    	String abre_pdf = local + ".pdf";
			
    // Shows the full path first, with an error icon, and waits until it is dismissed.
    JOptionPane.showMessageDialog( null, abre_pdf, "Operador", JOptionPane.ERROR_MESSAGE);	
			// A relative path is resolved against the process's working directory.
			boolean exists = new File(abre_pdf).exists();
					if (exists==true) {
						// true = arquivo existe
						
					
						try {
		    				// Desktop.open passes the file to the system's default application.
		    				// IOException covers the case of no associated application, and the
		    				// second catch covers others, such as an unsupported Desktop.
		    				Desktop.getDesktop().open(new File(abre_pdf));
		    			}
		    			
		    			catch(IOException e1)
							{
							JOptionPane.showMessageDialog( null, "Erro 1 ao abrir PDF !\n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
							}
							catch (Exception e2) {
							
							JOptionPane.showMessageDialog( null, "Erro 2 ao abrir PDF !\n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				            }
					} else {
						// false = arquivo não existe
					
						JOptionPane.showMessageDialog( null, "Arquivo não encontrado","Operador", JOptionPane.ERROR_MESSAGE);
						
					}
    // Returning here keeps the toolbar checks below from running for this button.
    return;
    }
        //FINALIZA BOTÃO ABRIR ARQUIVO DIGITAL
    
    
    
	//EVENTO MANIPULÃO DE BOTÕES BARRA FERRAMENTAS ----------------------------
//BOTÃO EXCLUIR  
 if(o == jButtonExclui){
  // Deletion is always refused from the toolbar as well.
  String excl = "Exclusão Não Permitida";
 
  JOptionPane.showMessageDialog( null, excl,"Operador", JOptionPane.ERROR_MESSAGE);	
  return;
  }

//BOTÃO SALVAR //ROTINAS DE ALTERAÇÃO - INCLUSÃO

if(o == jButtonSalva){
//ATUALIZANDO VARIAVEIS LICITACAO	
	
AtualizarTelaBuffer();
	
//VALIDA VARIAVEIS NA CLASSE SCELICT
int Keysave=ValidarDD();
			

	// Same insert-or-alter flow as F2 in keyPressed; keep the two copies in step when changing
	// either.
	if (Keysave == 0){
			int i = scelict.getRetornoBancoScelict();
		
				if (i == 0){
					//JOPTIONPANE CONFIRMA INCLUSÃO
					Object[] options = { "Sim","Não" };

					int fecha = 0;
					// Index 0 ("Sim") confirms; "Não" or closing the dialog skips the insert.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", 
							JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);		

					if (fecha == 0) {

					AtualizarTelaBuffer();
					//SALVA banco via rotina Scelict
					scelict.IncluirScelict(0);
					// Reloads the new record and locks its key, as after F2.
					scelict.BuscarScelict(0);
					buscar();
					DesativaFormScelict();
					
					}
					
					
					}else{
					//JOPTIONPANE CONFIRMA ALTERAÇÃO
					Object[] options = { "Sim","Não" };

					int fecha = 0;
					// Alteration path, chosen whenever the last lookup result was not 0.
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", 
							JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);		

					if (fecha == 0) {
					AtualizarTelaBuffer();
					//ALTERA banco via rotina Scelict
					scelict.AlterarScelict(0);
					
					}

						
					}
		}
		//FINALIZA ROTINAS DE INCLUSÂO E ALTERAÇÃO NA TABELA
}

//BOTÃO LIMPAR
if(o == jButtonLimpa){
	// Resets the buffer and the fields, then unlocks the code field for a new entry.
	LimparImagem();
	HabilitaFormScelict();
}

//BOTÃO ANTERIOR ----------------------------------------------------
if(o == jButtonAnterior){

// Steps back from the typed code through BuscarMenorScelict and shows the result locked.
CampointeiroChave();
scelict.BuscarMenorScelict(0);
buscar();
DesativaFormScelict();
}

//BOTÃO PROXIMO ----------------------------------------------------
if(o == jButtonProximo){
// Steps forward from the typed code.
CampointeiroChave();
scelict.BuscarMaiorScelict(0);
buscar();
DesativaFormScelict();
}

//BOTÃO FINAL ARQUIVO ----------------------------------------------------
if(o == jButtonUltimo){
// Loads the record at the end and locks the key.
scelict.FimarquivoScelict(0);
buscar();
DesativaFormScelict();
}

//BOTÃO INICIO ARQUIVO ----------------------------------------------------
if(o == jButtonPrimeiro){
// Loads the record at the start and locks the key.
scelict.InicioarquivoScelict(0);
buscar();
DesativaFormScelict();
}

//FINALIZA EVENTO MANIPULÃO DE BOTÕES BARRA FERRAMENTAS ----------------------------	
}  
	
	//EVENTO  MANIPULADOR DO MOUSE NO FORM s --------------------------------------------------------------   
	//MODO 1 ----------	
	public void mouseClicked(MouseEvent e) {
		// Only a right click (BUTTON3) does anything. The combos and date fields share this
		// listener but fail the JTextComponent test, so they get no menu.
		int BotaoMouseMenuDireito = 0;
		BotaoMouseMenuDireito = e.getButton();
		int BotaoMouseMenu = 0;
		BotaoMouseMenu = e.getButton();
		//MENU DO BOTÃO DIREITO SOMENTE EM CAMPOS DE TEXTO
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent){

			// The popup receives the text component and the click position relative to that
			// component.
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e
					.getComponent(), e.getX(), e.getY());
		}

	}

	//MODO 2 ----------	   
	
public void mousePressed(MouseEvent e) {

    
}

//MODO 3 ----------	    
public void mouseReleased(MouseEvent e) {
    
}

//MODO 4 ----------	    
public void mouseEntered(MouseEvent e) {
    
}

//MODO 5 ----------	    
public void mouseExited(MouseEvent e) {
    

}

}
