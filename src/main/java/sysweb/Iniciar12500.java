/*
 * Shows a fixed-layout login window and, when the logo button is clicked, checks the typed user
 * and password against table jmsu0001 before opening MenuContasPagar and closing the window. The
 * combo box chooses a search_path command, which is passed to Conexao_2.setempresa before
 * Conexao.obterConexao is called for the query. Both typed values are upper-cased, and the stored
 * values are trimmed before they are compared as exact strings. The unit number and the padrao
 * value read for the user are handed to Validacao and to the menu.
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
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Iniciar12500  extends JFrame {

    /**
     * This frame is the window that is shown; this code never makes the Iniciar12500 object's own
     * frame visible.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formusuario = new JTextField("");
    private JPasswordField Formsenha = new JPasswordField("");
    private JButton jButtonAcessar = new JButton(); 
    /**
     * The action listener compares the selected item to the text "Exercício Atual" exactly, so
     * changing that label changes which search_path is chosen.
     */
    private String[] calculo = {"Exercício Atual","Financeiro 2010"}; 
    private JComboBox ComboCalculo = new JComboBox(calculo);
    private String pega_combo="";
    
    /**
     * Used only to pass the search_path command; the connection itself comes from the static
     * Conexao.obterConexao.
     */
    Conexao Conexao_2 = new Conexao();
    
    public static void main(String[] args){
       new Iniciar12500();
    }
   
    public Iniciar12500(){
      initialize();
    }

    private void initialize(){

        f.setSize(450, 360);
        f.setTitle("JFin12500 -  Administração Financeiro"); 
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setResizable(false);
        f.setVisible(true);
        f.setLayout(null);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centers the window: on a 1366x768 screen, x = (1366-450)/2 = 458 and y = (768-360)/2 =
        // 204.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight()- windowSize.getHeight()) / 2);
        f.setLocation(x, y);

        f.setContentPane(pl);
        pl.setVisible(true);
        pl.setLayout(null);

        pl.add(jButtonAcessar);
        pl.add(Formusuario);
        pl.add(Formsenha);

        JLabel label = new JLabel("Usuário :"); 
        label.setBounds(290, 50, 110, 20);
        label.setVisible(true);
        label.setForeground(new Color(26, 32, 183));
        label.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        pl.add(label);

        Formusuario.setBounds(290, 70, 110, 20);
        Formusuario.setVisible(true);

        JLabel lblcalculo = new JLabel("Selecione Financeiro"); 
        lblcalculo.setBounds(290, 160, 190, 20);
        lblcalculo.setForeground(new Color(26, 32, 183));
        lblcalculo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblcalculo.setVisible(true);
        pl.add(lblcalculo);

        ComboCalculo.setBounds(290, 180, 120, 20);
        ComboCalculo.setVisible(true);
        pl.add(ComboCalculo);

        JLabel lblnome = new JLabel("Senha :"); 
        lblnome.setBounds(290, 110, 90, 20);
        lblnome.setVisible(true);
        lblnome.setForeground(new Color(26, 32, 183));
        lblnome.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        pl.add(lblnome);

        Formsenha.setBounds(290, 130, 90, 20);
        Formsenha.setVisible(true);
        // Clearing on focus means that returning to the field discards whatever was typed there
        // before.
        Formsenha.addFocusListener(new FocusAdapter(){
        public void focusGained(FocusEvent evt) {
        Formsenha.setText("");
        } });
        jButtonAcessar.setVisible(true);
        jButtonAcessar.setBounds(20,20,255,290);
	jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/imagem/logo.png")));

        jButtonAcessar.addActionListener(new ActionListener(){
	public void actionPerformed(ActionEvent e){
        String usuario = "";
        String senha = "";
        String padrao = "";
        // Typed "abc" becomes "ABC"; stored values are only trimmed, so a row saved in lower case
        // never matches.
        senha = new String(Formsenha.getPassword()).toUpperCase();
        usuario = Formusuario.getText().toUpperCase();
        // When either field is empty no query runs and only the generic error dialog appears.
        if (!usuario.equals("")&& !senha.equals("")){
	    // instancia objetos
            MenuContasPagar MenuContasPagar1 = new MenuContasPagar();
            Validacao validacao = new Validacao();
            validacao.setUsuario(usuario);
            String volta_usu= "";
            String volta_sen= "";
            int volta_empresa=0;
            // verifica se e financeiro anterior
            String pegar = (String)ComboCalculo.getSelectedItem();
            // Any selection other than "Exercício Atual" switches to the finan_anterior schema.
            String ExecicioContabil = "set search_path=public;";
            if(pegar.equals("Exercício Atual")){
              ExecicioContabil = "set search_path= public;";
            }else{
              ExecicioContabil = "set search_path=finan_anterior;";
            }
            Conexao_2.setempresa(ExecicioContabil); 
            Connection con = Conexao.obterConexao();
            String q = " select usuario, senha , padrao , unidade from jmsu0001 where usuario = ? ; ";
            try {
              PreparedStatement st = con.prepareStatement(q);
              st.setString(1, usuario);
              ResultSet rs = st.executeQuery();
              // The last matching row wins. With no row, volta_usu stays "" and the check below
              // rejects the login.
              while (rs.next()) {
                  volta_usu = rs.getString(1).trim();
                  volta_sen = rs.getString(2).trim();
                  padrao = rs.getString(3).trim();
                  volta_empresa = rs.getInt(4);
              }
              st.close();
              con.close();
              rs.close();
            } catch (SQLException sqlEx) {
                JOptionPane.showMessageDialog(null,"Iniciar - Erro 1 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null,"Iniciar - Erro 2 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
	    // Also reached after a caught database error, since volta_usu is then still "".
	    if(!(usuario.equals(volta_usu))){
	       JOptionPane.showMessageDialog(null,"Usuário Inválido","Operador",JOptionPane.ERROR_MESSAGE);
	       return;
	    }
            if(!(senha.equals(volta_sen))){
               JOptionPane.showMessageDialog(null,"Senha Inválida","Operador",JOptionPane.ERROR_MESSAGE);
               return;
            }
            // The unit number is stored on Validacao before the menu is built with padrao, and the
            // login frame is closed only after that.
            validacao.setUnidade_empresa(volta_empresa);  
            MenuContasPagar1.initialize(padrao);
            f.dispose();
        }
        else{
        JOptionPane.showMessageDialog(null,"Usuário ou senha inválido","Operador",JOptionPane.ERROR_MESSAGE);
        }
        } });
        // Places the cursor in the user field when the window opens.
        Formusuario.requestFocus();
    }
}
