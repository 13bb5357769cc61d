/*
 * Shows a fixed-size, screen-centered login window in which the large image button submits the
 * typed user name and password. On click, both inputs are upper-cased and the user row is looked
 * up in table jmsu0001 through the shared Conexao. The typed values are then compared with the
 * stored ones, and the unit must be neither 0 nor 99. On success, unit and department go to a
 * Validacao object, the menu is built from the stored padrao value, and the login window is
 * disposed.
 */
package sysweb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Iniciar13500 extends javax.swing.JFrame{
    /**
     * The visible window is this separate frame f, not the Iniciar13500 instance itself, which is
     * never made visible; every component is placed on pl.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formusuario = new JTextField("");
    private JPasswordField Formsenha = new JPasswordField("");
    private JButton jButtonAcessar = new JButton();
     /**
      * The field shares its type's name, so Conexao.setempresa and Conexao.obterConexao inside the
      * listener resolve to this instance.
      */
     Conexao Conexao = new Conexao();
    public static void main(String[] args) {
        new Iniciar13500();
    }
    
    public Iniciar13500() {
        initialize();
}
    private void initialize(){

        f.setSize(450, 360);
        f.setTitle("JFin13500 -  Requisição Materiais");
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setResizable(false);
        f.setVisible(true);
        f.setLayout(null);
        
         Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension d1 = f.getSize();
        // Centering example: on a 1920x1080 screen the frame goes to x=(1920-450)/2=735 and
        // y=(1080-360)/2=360.
        int l = (int) ((d.getWidth() - d1.getWidth()) / 2);
        int a = (int) ((d.getHeight() - d1.getHeight()) / 2);
        f.setLocation(l, a);
        
        f.setContentPane(pl);
        pl.setVisible(true);
        // With a null layout, each component must get setBounds or it has zero size.
        pl.setLayout(null);

     
        pl.add(jButtonAcessar);
        
        //Busca Usuario
        pl.add(Formusuario);
   
        
        
        //Senha do Usuario
        pl.add(Formsenha);
        

        
        //label do Usuario
           JLabel lblcod_func = new JLabel("Usuário :");
        lblcod_func.setBounds(290, 50, 110, 20);
        lblcod_func.setVisible(true);
        lblcod_func.setForeground(new java.awt.Color(26, 32, 183));
        lblcod_func.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        pl.add(lblcod_func);
        //campo Usuario
         Formusuario.setBounds(290, 70, 110, 20);
        Formusuario.setVisible(true);
        
         //Lable Senha
        JLabel lblnome = new JLabel("Senha :");
        lblnome.setBounds(290, 110, 90, 20);
        lblnome.setVisible(true);
        lblnome.setForeground(new java.awt.Color(26, 32, 183));
        lblnome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        pl.add(lblnome);
        //Campo Senha
         Formsenha.setBounds(290, 130, 90, 20);
        Formsenha.setVisible(true);
        
        //focus Senha
        Formsenha.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
                // Focusing the password field always empties it, so returning to it means retyping
                // the whole password.
                Formsenha.setText("");
            }
        });
        
        
        
        
        
        jButtonAcessar.setVisible(true);
        // The logo image button is the only submit control; no text button exists.
        jButtonAcessar.setBounds(20, 20, 255, 290);
        jButtonAcessar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/logo.png")));

        jButtonAcessar.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                String usuario = "";
                String senha = "";
                String padrao = "";

                // Input is upper-cased, but stored values are only trimmed, so a login matches
                // only if the database holds upper-case values.
                senha = new String(Formsenha.getPassword()).toUpperCase();
                usuario = Formusuario.getText().toUpperCase();
                // Empty input is rejected before any database access.
                if (usuario.equals("") || senha.equals("")) {
                    JOptionPane.showMessageDialog(null, "Usuário ou senha inválido", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
               MenuAlmoxarifado MenuAlmoxarifado = new MenuAlmoxarifado();
                Validacao validacao = new Validacao();
                validacao.setUsuario(usuario);

              
               String volta_usu="";
               String volta_sen="";
                int volta_empresa = 0;
                int volta_departamento = 0;



                // The search_path statement is handed to Conexao before the connection is
                // obtained.
                String ExecicioContabil = "set search_path= public;";
                Conexao.setempresa(ExecicioContabil);
                Connection con = Conexao.obterConexao();
                String q = " select usuario, senha , padrao, unidade ,departamento from jmsu0001 where usuario = ? ";
            try{
            PreparedStatement st = con.prepareStatement(q);
                st.setString(1, usuario);
                ResultSet rs = st.executeQuery();

                // If several rows match, the last one's values are kept; if none match, volta_usu
                // stays empty and the user check below rejects the login.
                while (rs.next()) {
                    volta_usu = rs.getString(1).trim();
                    volta_sen = rs.getString(2).trim();
                    padrao = rs.getString(3).trim();
                    volta_empresa = rs.getInt(4);
                    volta_departamento = rs.getInt(5);
                    
                }
                 st.close();
                con.close();
                    rs.close();
                } catch (SQLException e1) {
                    JOptionPane.showMessageDialog(null, "Iniciar - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                } catch (Exception e1) {
                    JOptionPane.showMessageDialog(null, "Iniciar - Erro 2 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                }
                // Since the query already filters on usuario, this mainly catches the case where
                // no row was returned.
                if (!usuario.equals(volta_usu)) {
                    JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                if (!senha.equals(volta_sen)) {
                    JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;

                }
                // A unit of 0 also results when the column is SQL NULL, because getInt returns 0
                // for it.
                if (volta_empresa == 0 || volta_empresa == 99) {
                    JOptionPane.showMessageDialog(null, "Unidade Invalida", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                
                validacao.setUnidade_empresa(volta_empresa);
                validacao.setDepartamento_empresa(volta_departamento);
               
                // CriaMenu receives the stored padrao value only after every check has passed, and
                // the login frame is then disposed.
                MenuAlmoxarifado.CriaMenu(padrao);
                f.dispose();


            }
        });
         // The initial cursor goes to the user field, so typing can start at once.
         Formusuario.requestFocus();
    }
    
}
