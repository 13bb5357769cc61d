/*
 * Presents a small Swing window whose buttons each run one maintenance job on the database tables
 * reached through Conexao.obterConexao(). The phone buttons read one phone column row by row,
 * normalise each non-blank value and write it back keyed by the row's code. Two buttons rewrite
 * short cgc_cpf values, one prints the highest key of several tables to the console, and one
 * widens phone columns to char(10). The stock button copies balance quantities and prices into
 * current stock through SaldodeBalanco, and only when that succeeded does rotinaMovimento replay
 * the stock movements date by date. saldoBalancoOk is the only state carried between these calls.
 */
package sysweb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The class is its own listener: every button registers this object, and actionPerformed compares
 * the event source by reference to decide which job to run.
 */
public class Manutencao implements ActionListener{
    
    /**
     * The frame holds a single panel, and every button sits on that panel at a fixed position.
     */
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    
    /**
     * The labels name the column and table each job works on. The numeric suffixes do not follow
     * the on-screen order, so jButtonCorrigir7, for example, is the third button from the top.
     */
    private JButton jButtonCorrigir1 = new JButton ("fone1 scecli");
    private JButton jButtonCorrigir2 = new JButton ("fone1 scefor");
    private JButton jButtonCorrigir7 = new JButton ("fone2 scecli");
    private JButton jButtonCorrigir8 = new JButton ("fone2 scefor");
    private JButton jButtonCorrigir9 = new JButton ("fone1 sceemp");
    private JButton jButtonCorrigir10 = new JButton ("fax sceemp");
    private JButton jButtonCorrigir11 = new JButton ("fone1 opec0030");
    private JButton jButtonCorrigir12 = new JButton ("fone2 opec0030");
    private JButton jButtonCorrigir3 = new JButton ("cnpj scecli");
    private JButton jButtonCorrigir4 = new JButton ("cpf scecli");
    private JButton jButtonCorrigir5 = new JButton ("sequences");
    private JButton jButtonCorrigir6 = new JButton ("alterar estrutura");
    /**
     * Runs SaldodeBalanco and then, if it succeeded, the movement replay, instead of a single SQL
     * job like the other buttons.
     */
    private JButton jButtonCorrigir16 = new JButton ("Movimento Estoque");
    /**
     * Written only by SaldodeBalanco and read right after it by the Movimento Estoque branch, so
     * stock movements are replayed only when the balance copy ran without an exception.
     */
    private boolean saldoBalancoOk = false;
    
    /**
     * Creating the object is all that is needed, because the constructor builds and shows the
     * window; the frame's close operation later ends the process.
     */
    public static void main(String[] args) {
        Manutencao m = new Manutencao();  // criando o objeto
    }
    
    
    /**
     * Construction and display happen together, so each new instance opens another window.
     */
    public Manutencao(){
      criarTelaManutencao();
    }
    
   /**
    * Sizes and centres the frame, places every button at absolute coordinates, wires each one to
    * this listener and shows the frame last.
    */
   public void criarTelaManutencao(){
        
        f.setSize(400, 400);
        Toolkit kit = Toolkit.getDefaultToolkit();   //obtem o tamanho da tela para centralizar a janela
        Dimension d = kit.getScreenSize();
        Dimension f1 = f.getSize();
        // The size must already be set, because getSize is read here. For a 1920x1080 screen and
        // the 400x400 frame: x = (1920 - 400) / 2 = 760 and y = (1080 - 400) / 2 = 340.
        int x = (int)((d.getWidth() - f1.getWidth())/2);
        int y = (int)((d.getHeight() - f1.getHeight())/2);
        f.setLocation(x, y);

        f.setTitle("Manutenção");
        // Closing the window ends the whole JVM, not only this frame.
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The fixed size keeps the absolute button coordinates below inside the same visible area.
        f.setResizable(false);
     
        // With no layout manager, each component shows only with the bounds given by setBounds; a
        // component added without bounds has zero size and stays invisible.
        pl.setLayout(null);
        pl.setVisible(true);
        
        // The buttons form one column 30 pixels apart, at y = 5, 35, 65 and so on up to 335, each
        // 200 wide and 20 high.
        jButtonCorrigir1.setBounds(5, 5, 200, 20);
        jButtonCorrigir1.setVisible(true);
        jButtonCorrigir1.addActionListener(this);
        pl.add(jButtonCorrigir1);
        
        jButtonCorrigir2.setBounds(5, 35, 200, 20);
        jButtonCorrigir2.setVisible(true);
        jButtonCorrigir2.addActionListener(this);
        pl.add(jButtonCorrigir2);
        
        jButtonCorrigir7.setBounds(5, 65, 200, 20);
        jButtonCorrigir7.setVisible(true);
        jButtonCorrigir7.addActionListener(this);
        pl.add(jButtonCorrigir7);
        
        jButtonCorrigir8.setBounds(5, 95, 200, 20);
        jButtonCorrigir8.setVisible(true);
        jButtonCorrigir8.addActionListener(this);
        pl.add(jButtonCorrigir8);
        
        jButtonCorrigir9.setBounds(5, 125, 200, 20);
        jButtonCorrigir9.setVisible(true);
        jButtonCorrigir9.addActionListener(this);
        pl.add(jButtonCorrigir9);
       
        jButtonCorrigir10.setBounds(5, 155, 200, 20);
        jButtonCorrigir10.setVisible(true);
        jButtonCorrigir10.addActionListener(this);
        pl.add(jButtonCorrigir10);

        jButtonCorrigir11.setBounds(5, 185, 200, 20);
        jButtonCorrigir11.setVisible(true);
        jButtonCorrigir11.addActionListener(this);
        pl.add(jButtonCorrigir11);
        
        jButtonCorrigir12.setBounds(5, 215, 200, 20);
        jButtonCorrigir12.setVisible(true);
        jButtonCorrigir12.addActionListener(this);
        pl.add(jButtonCorrigir12);
 
        jButtonCorrigir3.setBounds(5, 245, 200, 20);
        jButtonCorrigir3.setVisible(true);
        jButtonCorrigir3.addActionListener(this);
        pl.add(jButtonCorrigir3);
 
        jButtonCorrigir4.setBounds(5, 275, 200, 20);
        jButtonCorrigir4.setVisible(true);
        jButtonCorrigir4.addActionListener(this);
        pl.add(jButtonCorrigir4);

        
        jButtonCorrigir6.setBounds(5, 305, 200, 20);
        jButtonCorrigir6.setVisible(true);
        jButtonCorrigir6.addActionListener(this);
        pl.add(jButtonCorrigir6);
        
        jButtonCorrigir5.setBounds(5, 335, 200, 20);
        jButtonCorrigir5.setVisible(true);
        jButtonCorrigir5.addActionListener(this);
        pl.add(jButtonCorrigir5);
      
        // Shares the last row (y = 335) with the sequences button but starts at x = 255, to the
        // right of the column.
        jButtonCorrigir16.setBounds(255, 335, 200, 20);
        jButtonCorrigir16.setVisible(true);
        jButtonCorrigir16.addActionListener(this);
        pl.add(jButtonCorrigir16);
      
        // The frame becomes visible only after all buttons are on the panel, so it first paints
        // with the full set.
        f.add(pl);
        f.setVisible(true);
    }
    
    /**
     * Runs on the Swing event thread, so the window does not respond until the chosen job returns.
     * The branches are separate ifs, but each compares against a different button, so one click
     * runs exactly one job.
     */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();  //identifica o botao pressionado     
        
// Normalises scecli.fone. Steps for each row: trim, insert a digit into 9-character values, drop
// one leading zero, remove inner spaces, then update the row by codigo.
if (o == jButtonCorrigir1) { 

          Connection con = Conexao.obterConexao();
          // The ordering only fixes the processing sequence; every update targets its row through
          // its own codigo.
          String sql =  " select fone, codigo from scecli order by codigo ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                
                    // getString returns null for a SQL NULL; that is read as an empty string,
                    // so the row is skipped and the remaining rows are still processed.
                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    // The length is taken after trim but before inner spaces are removed, so
                    // spaces count. For example, "11 876543" has length 9 and gets the extra
                    // digit.
                    conta = fone.length();    
                    // A blank or NULL value (already turned into "") skips the update, so that
                    // column keeps its stored value.
                    if (conta > 0  ) {   
                        
                        // Example: "119876543" becomes "11" + "3" + "9876543" = "1139876543", ten
                        // characters. This runs before the zero check, so "011234567" first
                        // becomes "0131234567" and then loses its zero, giving "131234567".
                        if (conta == 9 ){   //insere o digito 3 apos os dois primeiros caracteres
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                        
                        // Only the first character is checked, so at most one zero is dropped:
                        // "0011..." keeps one leading zero.
                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){     //remove o 0 inicial do ddd
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        // Spaces are removed last, so the stored value can be shorter than ten
                        // characters: "11 876543" becomes "113 876543" and then "113876543".
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            // The value is bound as a parameter rather than placed in the SQL
                            // text. The statement is prepared again for every row, and every row
                            // sharing the same codigo receives this value.
                            PreparedStatement st = con.prepareStatement( " update scecli set fone = ? where codigo = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                            
                        }catch(SQLException ez ){
                            // A failed update only raises this dialog, and the loop moves on to
                            // the next row, so the operator dismisses one dialog for each failing
                            // row.
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 1 ! \n" + ez.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception y ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 2 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            // Reached when the query fails or an exception escapes while reading rows; in either
            // case the rest of the result set is not processed.
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 3 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e3 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 4 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
        // Sits outside the try, so "fim" appears after a failed run as well as after a successful
        // one.
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
     
// Applies the same normalisation as the scecli.fone job to scefor.fone1, keyed by scefor.codigo;
// its dialogs use error numbers 5 to 8.
if (o == jButtonCorrigir2) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select fone1 , codigo from scefor order by codigo ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          
          
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){

                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        
                        
                        // The 9-character rule comes before the leading-zero check, as in the
                        // other phone jobs, so both steps can apply to the same value.
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                           
                            
                        ddd = fone.substring(0,1); 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update scefor set fone1 = ? where codigo = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                        }catch(SQLException es ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 5 ! \n" + es.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception ey ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 6 ! \n" + ey.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 7 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception y ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 8 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     

// Applies the same phone normalisation to opec0030.telefone1, keyed by cod_comissionad; its
// dialogs use error numbers 9 to 12.
if (o == jButtonCorrigir11) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select telefone1, cod_comissionad from opec0030 order by cod_comissionad ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                
                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                            
                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update opec0030 set telefone1 = ? where cod_comissionad = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                            
                        }catch(SQLException ez ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 9 ! \n" + ez.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception y ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 10 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 11 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e3 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 12 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}
// Applies the same phone normalisation to opec0030.telefone2, keyed by cod_comissionad; its
// dialogs use error numbers 13 to 16.
if (o == jButtonCorrigir12) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select telefone2 , cod_comissionad from opec0030 order by cod_comissionad ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){

                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                            
                        ddd = fone.substring(0,1); 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update opec0030 set telefone2 = ? where cod_comissionad = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                        }catch(SQLException es ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 13 ! \n" + es.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception ey ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 14 ! \n" + ey.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 15 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception y ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 16 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
      
              
// Applies the same phone normalisation to the second client phone, scecli.fone_02, keyed by
// codigo; its dialogs use error numbers 17 to 20.
if (o == jButtonCorrigir7) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select fone_02, codigo from scecli order by codigo ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                
                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        
                        
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                        
                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update scecli set fone_02 = ? where codigo = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                            
                        }catch(SQLException ez ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 17 ! \n" + ez.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception y ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 18 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 19 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e3 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 20 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
                      
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
     
// Applies the same phone normalisation to scefor.fone2, keyed by codigo; its dialogs use error
// numbers 21 to 24.
if (o == jButtonCorrigir8) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select fone2 , codigo from scefor order by codigo ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){

                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                            

                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update scefor set fone2 = ? where codigo = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                        }catch(SQLException es ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 21 ! \n" + es.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception ey ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 22 ! \n" + ey.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 23 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception y ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 24 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
    
// Applies the same phone normalisation to sceemp.fone1, keyed by codigo_empresa; its dialogs use
// error numbers 25 to 28.
if (o == jButtonCorrigir9) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select fone1, codigo_empresa from sceemp order by codigo_empresa ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                
                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update sceemp set fone1 = ? where codigo_empresa = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                            
                        }catch(SQLException ez ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 25 ! \n" + ez.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception y ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 26 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 27 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e3 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 28 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
   
// Applies the same phone normalisation to sceemp.fax, keyed by codigo_empresa; its dialogs use
// error numbers 29 to 32.
if (o == jButtonCorrigir10) { 

          Connection con = Conexao.obterConexao();
          String sql =  " select fax , codigo_empresa from sceemp order by codigo_empresa ; ";
          String fone = "";
          String ddd = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          
          
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){

                    fone = rst.getString(1) == null ? "" : rst.getString(1).trim();
                    codigo = rst.getInt(2);
                                
                    conta = fone.length();    
                    if (conta > 0  ) {   
                        
                        if (conta == 9 ){
                            fone = fone.substring(0, 2) + "3"+ fone.substring(2, 9);
                        }
                        
                        ddd = fone.substring(0,1);                                 

                        if (ddd.equals("0")){
                           atua = fone.substring(1);
                        }else{
                            atua = fone;
                        }
                        
                        atua = atua.replaceAll (" ", "");  
                            
                        try { 
                            PreparedStatement st = con.prepareStatement( " update sceemp set fax = ? where codigo_empresa = ? ; " );
                            st.setString(1, atua);
                            st.setInt(2, codigo);
                            st.executeUpdate();
                        }catch(SQLException es ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 29 ! \n" + es.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception ey ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 30 ! \n" + ey.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        fone = "";
                        ddd = "";
                        atua = "";
                        conta = 0;
                        codigo = 0;
                                            
                    }
            }       
        }catch(SQLException ex ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 31 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception y ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 32 ! \n" + y.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
  
// Works on scecli rows with fis_jur = 'J' whose trimmed cgc_cpf is shorter than 14 characters; its
// dialogs use error numbers 33 to 36.
if (o == jButtonCorrigir3) { 

          Connection con = Conexao.obterConexao();
          // The filter runs in SQL. A NULL cgc_cpf gives a NULL length, the comparison is not
          // true, so such rows never reach the trim below. A value made only of spaces has length
          // 0 and is selected.
          String sql =  " select cgc_cpf, codigo from scecli where fis_jur = 'J' and char_length(trim(cgc_cpf)) < 14 ; ";
          String cgc = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                    cgc = rst.getString(1).trim();
                    codigo = rst.getInt(2);
                    conta = cgc.length();    
                        
                    // A value that was all spaces is trimmed to "" and skipped here, so only
                    // non-blank short values are rewritten.
                    if (conta > 0  ) {                                   
                        try { 
                            Statement st = con.createStatement();
                            // The value written is atua, which starts as "" and is reset to ""
                            // after every row, so each rewritten row gets cgc_cpf = ''. The text
                            // is built by concatenation, and codigo, an int, is inserted as plain
                            // digits.
                            st.executeUpdate( " update scecli set cgc_cpf = '" + atua + "' where codigo = " + codigo +  " ; " );
                        }catch(SQLException ex ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 33 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                        }
                        catch(Exception e3 ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 34 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }

                        atua = "";
                        cgc = "";
                        conta = 0;
                        codigo = 0; 
                    }
            }       
        }catch(SQLException e1 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 35 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e2 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 36 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
} 
    
// Does the same as the block above for rows with fis_jur = 'F' and a trimmed cgc_cpf shorter than
// 11 characters; its dialogs use error numbers 37 to 40.
if (o == jButtonCorrigir4) { 

          Connection con = Conexao.obterConexao();
          // NULL values are filtered out by the SQL comparison, as in the 'J' case, so getString
          // below never returns null here.
          String sql =  " select cgc_cpf, codigo from scecli where fis_jur = 'F' and char_length(trim(cgc_cpf)) < 11 ; ";
          String cgc = "";
          String atua = "";
          int conta = 0;
          int codigo = 0;
          try {
            Statement stm = con.createStatement();
            ResultSet rst = stm.executeQuery(sql);
            while (rst.next()){
                cgc = rst.getString(1).trim();
                codigo = rst.getInt(2);
                conta = cgc.length();    
                        
                if (conta > 0  ) {                                   
                    try { 
                        Statement st = con.createStatement();
                        st.executeUpdate( " update scecli set cgc_cpf = '" + atua + "' where codigo = " + codigo +  " ; " );
                    }catch(SQLException ex ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 37 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        
                    }
                    catch(Exception e3 ){
                            JOptionPane.showMessageDialog(null, "Manutencao - Erro 38 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                    } 
                    
                    atua = "";
                    cgc = "";
                    conta = 0;
                    codigo = 0;     
                }
            }       
        }catch(SQLException e1 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 39 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e2 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 40 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
} 
 
// Changes nothing in the database: it prints to standard output the highest key of fourteen tables
// so sequence start values can be set by hand. The output appears only when the program runs with
// a console.
if (o == jButtonCorrigir5) { 

          Connection con = Conexao.obterConexao();
          
          String sql1 =  "";
          String sql2 =  "";
          String sql3 =  "";
          String sql4 =  "";
          String sql5 =  "";
          String sql6 =  "";
          String sql7 =  "";
          String sql8 =  "";
          String sql9 =  "";
          String sql10 =  "";
          String sql11 =  "";
          String sql12 =  "";
          String sql13 =  "";
          String sql14 =  "";
         try {
            // A single Statement serves all fourteen queries. Under JDBC, each new executeQuery
            // closes the previous ResultSet, which works here because each result is read with one
            // next() before the next query runs.
            Statement stm = con.createStatement();
            
            // The descending order puts the largest key first, and only that first row is read.
            sql1 =  " select cod_comissionad from opec0030 order by cod_comissionad desc ; ";
            ResultSet rst1 = stm.executeQuery(sql1);
            if (rst1.next()){
                // The message asks for about 50 to be added: if the last opec0030 key is 1200, the
                // start value would be around 1250. The else branch asks for 1 when the table has
                // no rows.
                System.out.println("ultimo valor da tabela opec0030 " + rst1.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0030, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }    
            
            sql2 =  " select cod_venda from opec0041 order by cod_venda desc ; ";
            ResultSet rst2 = stm.executeQuery(sql2);
            if (rst2.next()){
                System.out.println("ultimo valor da tabela opec0041 " + rst2.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0041, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }  
          
            sql3 =  " select codigo from opec0074 order by codigo desc ; ";    
            ResultSet rst3 = stm.executeQuery(sql3);
            if (rst3.next()){
                System.out.println("ultimo valor da tabela opec0074 " + rst3.getInt(1)+ " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0074, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
          
            sql4 =  " select codigo from opec0078 order by codigo desc ; ";
            ResultSet rst4 = stm.executeQuery(sql4);
            if (rst4.next()){
                System.out.println("ultimo valor da tabela opec0078 " + rst4.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0078, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
           
            sql5 =  " select codigo from opec0106 order by codigo desc ; ";
            ResultSet rst5 = stm.executeQuery(sql5);
            if (rst5.next()){
                System.out.println("ultimo valor da tabela opec0106 " + rst5.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0106, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
           
            sql6 =  " select codigo from opec0174 order by codigo desc ; ";
            ResultSet rst6 = stm.executeQuery(sql6);
            if (rst6.next()){
                System.out.println("ultimo valor da tabela opec0174 " + rst6.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0174, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }    
          
            sql7 =  " select codigo from opec0183 order by codigo desc ; ";
            ResultSet rst7 = stm.executeQuery(sql7);
            if (rst7.next()){
                System.out.println("ultimo valor da tabela opec0183 " + rst7.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0183, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
          
            sql8 =  " select codigo from opec0204 order by codigo desc ; ";
            ResultSet rst8 = stm.executeQuery(sql8);
            if (rst8.next()){
                System.out.println("ultimo valor da tabela opec0204 " + rst8.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0204, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
            
            sql9 =  " select codigo from opec0228 order by codigo desc ; ";
            ResultSet rst9 = stm.executeQuery(sql9);
            if (rst9.next()){
                System.out.println("ultimo valor da tabela opec0228 " + rst9.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0228, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
          
            sql10 =  " select codigo from opec0233 order by codigo desc ; ";
            ResultSet rst10 = stm.executeQuery(sql10);
            if (rst10.next()){
                System.out.println("ultimo valor da tabela opec0233 " + rst10.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro opec0233, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
            
            sql11 =  " select id from roteiro order by id desc ; ";
            ResultSet rst11 = stm.executeQuery(sql11);
            if (rst11.next()){
                System.out.println("ultimo valor da tabela roteiro " + rst11.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro roteiro, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }
           
            sql12 =  " select codigo from scecaixa order by codigo desc ; ";
            ResultSet rst12 = stm.executeQuery(sql12);
            if (rst12.next()){
                System.out.println("ultimo valor da tabela scecaix " + rst12.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro scecaix, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }     
            
            sql13 =  " select codigo from scecli order by codigo desc ; ";
            ResultSet rst13 = stm.executeQuery(sql13);
            if (rst13.next()){
                System.out.println("ultimo valor da tabela scecli " + rst13.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro scecli, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }  
          
            sql14 =  " select cod_contato from scevend order by cod_contato desc ; ";
            ResultSet rst14 = stm.executeQuery(sql14);
            if (rst14.next()){
                System.out.println("ultimo valor da tabela scevend " + rst14.getInt(1) + " ADICIONE UNS 50 NO CAMPO START DA SEQUENCE" );
            }else{
                System.out.println("nenhum registro scevend, INFORME 1 NO CAMPO START DA SEQUENCE" );
            }     
        
            }       
        catch(SQLException e1 ){
            // A failure in any query skips all the later ones; lines already printed stay on the
            // console.
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 41 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }catch(Exception e2 ){
            JOptionPane.showMessageDialog(null, "Manutencao - Erro 42 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
        }
              
        // "fim" is shown whether the listing completed or stopped early.
        JOptionPane.showMessageDialog(null, "fim", "Operador", JOptionPane.INFORMATION_MESSAGE);
}     
     

// Builds one script of ALTER TABLE statements and sends it in a single executeUpdate call; no rows
// are read or written.
if (o == jButtonCorrigir6) { 

          Connection con = Conexao.obterConexao();
          String sql =  "";
          
          // The target char(10) fits the ten-character result that the phone jobs produce from a
          // 9-character value.
          sql = sql + " ALTER TABLE scefor ALTER fone1 TYPE char(10); ";
          // In PostgreSQL, SET STATISTICS -1 returns the column's statistics target to the system
          // default.
          sql = sql + " ALTER TABLE scefor ALTER COLUMN fone1 SET STATISTICS -1; ";
          
          sql = sql + " ALTER TABLE scecli ALTER fone TYPE char(10); ";
          sql = sql + " ALTER TABLE scecli ALTER COLUMN fone SET STATISTICS -1; ";
          
          sql = sql + " ALTER TABLE scefor ALTER fone2 TYPE char(10); ";
          sql = sql + " ALTER TABLE scefor ALTER COLUMN fone2 SET STATISTICS -1; ";

          sql = sql + " ALTER TABLE scecli ALTER fone_02 TYPE char(10); ";
          sql = sql + " ALTER TABLE scecli ALTER COLUMN fone_02 SET STATISTICS -1; ";

          sql = sql + " ALTER TABLE sceemp ALTER fone1 TYPE char(10); ";
          sql = sql + " ALTER TABLE sceemp ALTER COLUMN fone1 SET STATISTICS -1; ";

          sql = sql + " ALTER TABLE sceemp ALTER fax TYPE char(10); ";
          sql = sql + " ALTER TABLE sceemp ALTER COLUMN fax SET STATISTICS -1; ";
          
          // opec0030 changes both phone column types before resetting their statistics; the other
          // tables alternate type change and statistics reset per column.
          sql = sql + " ALTER TABLE opec0030 ALTER telefone1 TYPE char(10); ";
          sql = sql + " ALTER TABLE opec0030 ALTER telefone2 TYPE char(10); ";
          sql = sql + " ALTER TABLE opec0030 ALTER COLUMN telefone1 SET STATISTICS -1; ";
          sql = sql + " ALTER TABLE opec0030 ALTER COLUMN telefone2 SET STATISTICS -1; ";
          
          try {
                Statement st = con.createStatement();
                // The whole script is sent at once, and an error from any statement in it is
                // reported as Erro 43.
                st.executeUpdate(sql);
            }catch(SQLException e1 ){
                JOptionPane.showMessageDialog(null, "Manutencao - Erro 43 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
            }catch(Exception e2 ){
                JOptionPane.showMessageDialog(null, "Manutencao - Erro 44 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
            }
              
        // Outside the try, so "rotina ok" appears even after an error dialog.
        JOptionPane.showMessageDialog(null, "rotina ok", "operador", JOptionPane.INFORMATION_MESSAGE); 
}  


// The two steps run in fixed order, and the second depends on the flag set by the first.
if (o == jButtonCorrigir16) { 

          // SaldodeBalanco sets the flag to false before doing anything, so a true value left from
          // an earlier click cannot let the replay run after a failed copy.
          SaldodeBalanco();
          if (saldoBalancoOk){
              rotinaMovimento();
          }
}     

    }    
    /**
     * Lists each distinct pair of emission date and movement type from scemov joined to its
     * scenota, then calls the entry routine for types 50, 55 and 56 and the exit routine for type
     * 71, one pair at a time.
     */
    void rotinaMovimento(){
        Connection con = Conexao.obterConexao();

        String sql =  "";
        
        // The join matches each movement to its note on company, type and os_numero together, and
        // the other queries in this class use the same condition.
        sql = sql + " select scemov.tipo,   scenota.data_emissao ";
        sql = sql + " from scemov ";
        sql = sql + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
        // Grouping returns one row per date and type, however many movements share them, so each
        // routine is called once per pair rather than once per movement.
        sql = sql + " group by scenota.data_emissao, scemov.tipo ";
        // Dates come out in ascending order. Within a date, 50, 55 and 56 sort before 71 whether
        // tipo is compared as text or as a number, so a day's entries are processed before its
        // exits.
        sql = sql + " order by scenota.data_emissao, scemov.tipo ";

        String tipo = "";
        Date data_movimento = null;
                
        try{
           Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(sql);
           
           while (rs.next()){
               // Trimming lets values padded with blanks, such as "50 ", match the literals below.
               tipo = rs.getString(1).trim();
               data_movimento = rs.getDate(2);
               
               // Each of the three entry types triggers rotinaEntraEstoque, and that routine
               // covers all three types for the date. A date with both type 50 and type 56
               // movements is therefore processed by it once for each of those types.
               if (tipo.equals("50")){
                    // altera preco do estoque em funcao de uma entrada
                    rotinaEntraEstoque( data_movimento );
               }
               
               if (tipo.equals("55")){
                    rotinaEntraEstoque( data_movimento );
               }
               
               if (tipo.equals("56")){
                    rotinaEntraEstoque( data_movimento ); 
               }
               
               // Any type other than 50, 55, 56 or 71 matches none of the checks and is skipped.
               if (tipo.equals("71")){
                    rotinaSaidaEstoque( data_movimento );
               }
               
           }   
           
           // Runs only after every pair has been handled; when an exception occurs, control goes
           // straight to the catch and these calls are skipped.
           st.close();
           con.close();
           rs.close();
        
           
        }catch(SQLException e5 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }catch(Exception e6 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
       
    }
    
    /**
     * For one emission date, calls the database function atualiza_scemat_entrada for each entry
     * movement, then re-prices exit movements once for every row returned.
     */
    void rotinaEntraEstoque( Date  DataMov ){
        Connection con = Conexao.obterConexao();

        String sql =  "";
        // The function sits in the select list, so the database runs it for each matching movement
        // with that row's product, quantity and value; the Java code never reads the returned
        // column.
        sql = sql + " select atualiza_scemat_entrada (  cod_produto , quantidade, valor  )";
        sql = sql + " from scemov ";
        sql = sql + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
        // The date is inserted as text. rs.getDate hands over a java.sql.Date, whose toString
        // produces the year-month-day form this literal needs, so callers should pass that type.
        sql = sql + " where scenota.data_emissao = '" + DataMov + "'";
        sql = sql + " and (( scemov.tipo ='50' ) or ( scemov.tipo ='55' ) or ( scemov.tipo ='56' ))";
                
         try{
           Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(sql);
           
           // The rows themselves are not read; each one only triggers the re-pricing call below.
           while (rs.next()){

               // Called once for each entry row, always with the same date, and each call
               // re-prices all exits from that date onward using the scemat values current at that
               // moment.
               AtualizaValorUnitario( DataMov );
               
           }   
           st.close();
           con.close();
           rs.close();
        
           
        }catch(SQLException e5 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }catch(Exception e6 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
       
    }

    /**
     * For one emission date, calls the database function atualiza_scemat_saida for each type 71
     * movement of that date.
     */
    void rotinaSaidaEstoque(  Date  DataMov ){
        Connection con = Conexao.obterConexao();

        String sql =  "";
        // Only product and quantity are passed, unlike the entry function, which also receives the
        // movement value.
        sql = sql + " select atualiza_scemat_saida (  cod_produto , quantidade   )";
        sql = sql + " from scemov ";
        sql = sql + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
        sql = sql + " where scenota.data_emissao = '" + DataMov + "'";
        // Restricts the rows to exit movements, the same type that rotinaMovimento uses to choose
        // this routine.
        sql = sql + " and scemov.tipo = '71'";
        sql = sql + " order by data_emissao ";
                
         try{
           // Each next() in the loop below steps through one more row of the result, so the whole
           // result set is read.
           Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(sql);
           
           // a funcao atualiza_scemat_saida e executada pela propria consulta
           while (rs.next()){
           }   
           st.close();
           con.close();
           rs.close();
        
           
        }catch(SQLException e5 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }catch(Exception e6 ){
                JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
       
    }
    
    /**
     * Rewrites the unit price and total of every type 71 movement whose note is dated on or after
     * DataMov, taking the current unit value of its product from scemat.
     */
    void AtualizaValorUnitario(  Date  DataMov ){
          Connection con = Conexao.obterConexao();

          String q = "";
          // Example: valor_unitario_atual 2.50 and quantidade 4 set valor_unitario to 2.50 and
          // valor to 10.00.
          q = q + " update scemov  set valor_unitario = scemat.valor_unitario_atual ,";
          q = q + " valor =  (scemat.valor_unitario_atual * scemov.quantidade)";
          q = q + " from scenota ,scemat ";
          // Because the test is >=, later exits are re-priced too; when rotinaMovimento reaches
          // those later dates, they are priced again from the values current then.
          q = q + " where scenota.data_emissao >= '" + DataMov + "'";
          q = q + " and scemat.cod_produto = scemov.cod_produto";
          // Only exit movements change; entry movements keep their stored prices.
          q = q + " and scemov.tipo = '71'";
          q = q + " and ((scenota.cod_empresa  = scemov.cod_empresa )  and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";
    
          try{
              Statement st = con.createStatement();
              // Returns the number of rows changed, which this method does not read.
              st.executeUpdate(q);
              st.close();
              con.close();
              
          }catch(SQLException e1 ){
        	  JOptionPane.showMessageDialog(null, "scecaixa - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          }catch(Exception e2 ){
          	JOptionPane.showMessageDialog(null, "scecaixa - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          }
    }
    
    /**
     * Loads the balance figures into current stock in scemat and records whether that succeeded in
     * saldoBalancoOk.
     */
    void SaldodeBalanco(){
        // Cleared first so the flag reflects only this run.
        saldoBalancoOk = false;
        Connection con = Conexao.obterConexao();

          // Two updates go out in one string, and their order matters. The first zeroes the
          // balance unit and total values of products whose saldo_balanco is 0. The second then
          // copies the balance fields into the current ones, so a product with saldo_balanco 0 and
          // valor_unit_balanco 3.00 ends with quantity 0, unit value 0.00 and total 0.00.
          String q = "";
          // zera os valores de balanco das mercadorias sem saldo de balanco:
          
          q = q + " update scemat set   valor_unit_balanco = '0.00' , ";
          q = q + " valor_total_balanco = '0.00'";
          q = q + " where saldo_balanco = '0.00'; ";
                  
          // Corrige  o saldo e o preco unitario de todas as mercadorias do estoque:
          q = q + " update scemat set quantidade = saldo_balanco ,";
          // This second update has no where clause, so it overwrites quantity, unit value and
          // total for every row in scemat.
          q = q + " valor_unitario_atual =  valor_unit_balanco,";
          q = q + " valor_total_atual  =  valor_total_balanco  ;";

          try{
              Statement st = con.createStatement();

              st.executeUpdate(q);    
              // Set only after executeUpdate returns without an exception; any failure leaves it
              // false, which stops the movement replay.
              saldoBalancoOk = true;
              st.close();
              con.close();
              
          }catch(SQLException e1 ){
        	  JOptionPane.showMessageDialog(null, "scecaixa - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          }catch(Exception e2 ){
          		JOptionPane.showMessageDialog(null, "scecaixa - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          }
    }
    
     
      
}
