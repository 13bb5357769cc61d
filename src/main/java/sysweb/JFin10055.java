/*
 * Runs a stock consistency pass from a small Swing window: the button handler asks for
 * confirmation, resets the scemat rows from their balance columns, then replays the movements
 * stored in scemov joined to scenota, date by date. SaldodeBalanco reports through the shared
 * falhaBalanco flag, which actionPerformed reads to skip the replay when the reset does not
 * complete. rotinaMovimento drives rotinaEntraEstoque and rotinaSaidaEstoque per date and movement
 * code, and the entry routine calls AtualizaValorUnitario to reprice exit rows. Each routine opens
 * its own connection from Conexao and reports SQL and other failures in a dialog instead of
 * throwing.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Registers itself as the listener of its own button, so actionPerformed is where the whole
 * consistency run starts.
 */
public class JFin10055 implements ActionListener {


    private JFrame f = new JFrame();
        private JPanel pl = new JPanel();
        
        private JButton jButtonExecutar = new JButton("Executa Movimento");
        
        /**
         * Starts false; SaldodeBalanco sets it true before its update and clears it only after the
         * update completes, so a thrown error leaves it true and stops actionPerformed before the
         * movement replay.
         */
        private boolean falhaBalanco = false;
        
        
    //     CRIA TELA INICIAL

      
        public void criarTela10055() {

        //CENTRALIZA A JANELA NA TELA
          
                f.setSize(350, 200);
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                Dimension windowSize = f.getSize();
                // Centers by halving the spare space: on a 1920x1080 screen the 350x200 frame
                // lands at x=785, y=440.
                int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2d);
                int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2d);
                f.setLocation(x, y);
                f.setTitle("JFin10055 - Consistência Almoxarifado");
                // Hiding instead of disposing keeps this instance, its panel and its listener
                // alive after the window is closed.
                f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
                f.setResizable(false);
                f.setVisible(true);
            
                    //  PAINEL PL
                            //PL
                            pl.setLayout(null);
                            pl.setVisible(true);
                            //jButtonExecutar
                            jButtonExecutar.setVisible(true);
                            // With the null layout each component needs explicit bounds; the
                            // button sits inside the bevelled label area added below, which spans
                            // 30 to 320 across and 30 to 130 down.
                            jButtonExecutar.setBounds(70, 70, 180, 18);
                            jButtonExecutar.setForeground(new Color(26, 32, 183));
                            jButtonExecutar.setFont(new Font("Dialog", Font.PLAIN, 11));
                            jButtonExecutar.addActionListener(this);
                            pl.add(jButtonExecutar);
                    JLabel pLabel1 = new JLabel(""); pLabel1.setBounds(30, 30, 290, 100); pLabel1.setFont(new Font("Dialog", Font.PLAIN, 11)); pl.add(pLabel1);
                    Border raisedbevel = BorderFactory.createRaisedBevelBorder(); pLabel1.setBorder(raisedbevel);
                    
                   f.add(pl);
                
    } // fim painel pl
    
    //=====================================  rotinas 

   void rotinaMovimento() {
                
        Connection con = Conexao.obterConexao();
        String sql = "";  
        // Grouping and ordering by emission date and movement code yields one row per distinct
        // pair, oldest date first, so movements are replayed chronologically and, within a date,
        // codes 50, 55 and 56 come before 71.
        sql = sql  + " select scemov.tipo,   scenota.data_emissao "; 
        sql = sql  + " from scemov "; 
        sql = sql  + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
        sql = sql  + " group by scenota.data_emissao, scemov.tipo "; 
        sql = sql  + " order by scenota.data_emissao, scemov.tipo ";    
       
        String tipo = "";   
        Date data_movimento = null;   
        
        try {
        
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(sql);
                
                
                while (rs.next()) {
        
                        // A null code would throw here and be caught by the generic handler, which
                        // ends the whole replay after showing its dialog.
                        tipo = rs.getString(1).trim();
                        data_movimento = rs.getDate(2);

                        // caso entrada 
                        if (tipo.equals("50")) { rotinaEntraEstoque ( data_movimento ); }
                        // Each entry code calls the entry routine separately, so a date with rows
                        // of both 50 and 55 runs it twice, and every pass covers all three entry
                        // codes for that date; codes other than 50, 55, 56 and 71 are skipped.
                        if (tipo.equals("55")) { rotinaEntraEstoque ( data_movimento ); }
                        if (tipo.equals("56")) { rotinaEntraEstoque ( data_movimento ); }
                        
                        // caso saida 
                        if (tipo.equals("71")) { rotinaSaidaEstoque ( data_movimento ); }
                        
                   }   
                 
            
        st.close ();
        con.close();
        rs.close();        
        } catch (SQLException e5) {
               JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                
        } catch (Exception e6) {  
                JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
        }   
 
    }
    /**
     * Selects the stored function atualiza_scemat_entrada once per entry row of the given date,
     * passing product, quantity and value, then runs the repricing update once for every row
     * returned.
     */
    void rotinaEntraEstoque( Date DataMov) {
                
        Connection con = Conexao.obterConexao();
        String sql = "";  
        sql = sql  + " select atualiza_scemat_entrada (  cod_produto , quantidade, valor  )"; 
        sql = sql  + " from scemov "; 
        sql = sql  + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
        // DataMov comes from ResultSet.getDate, so at runtime it is a java.sql.Date whose toString
        // gives the yyyy-mm-dd form quoted in this literal.
        sql = sql  + " where scenota.data_emissao = '" + DataMov + "'"; 
        sql = sql  + " and (( scemov.tipo ='50' ) or ( scemov.tipo ='55' ) or ( scemov.tipo ='56' ))"; 
        
        try {
                
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(sql);
                
                
                while (rs.next()) {
       
                            // Repeats the same repricing once per entry row, each time over all
                            // exit rows from DataMov onward; three entry rows on a date mean three
                            // identical updates.
                            AtualizaValorUnitario(DataMov);
                            
                   }   
                 
            
        st.close ();
		con.close();
        rs.close();
        
        } catch (SQLException e5) {
                
                JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       } catch (Exception e6) {  
                JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
    }   

    
     }
    /**
     * Selects atualiza_scemat_saida for each exit row of code 71 on the given date, passing only
     * product and quantity, with no value.
     */
    void rotinaSaidaEstoque( Date DataMov) {
            
            
            Connection con = Conexao.obterConexao();
            String sql = "";  
            sql = sql  + " select atualiza_scemat_saida (  cod_produto , quantidade   )"; 
            sql = sql  + " from scemov "; 
            sql = sql  + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )";
            sql = sql  + " where scenota.data_emissao = '" + DataMov + "'"; 
            sql = sql  + " and scemov.tipo = '71'"; 
            sql = sql  + " order by data_emissao "; 
            
            try {
                    
                Statement st = con.createStatement();
                ResultSet rs = st.executeQuery(sql);
                    
                    
                    // a consulta executa a funcao de saida para cada linha; nada a fazer com o resultado
                    while (rs.next()) {
                       }   
                     
                
            st.close ();
            con.close();
            rs.close();        
            } catch (SQLException e5) {
                    
                   JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                    
            } catch (Exception e6) {  
                     JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);  
            }   
     
    }

    
    /**
     * Sets each exit row of code 71 whose note was issued on or after DataMov to the product's
     * current unit value in scemat, with valor as that value times quantity; a unit value of 2.50
     * and a quantity of 4 give 10.00. The join to scenota on company, code and note number sits in
     * the WHERE clause of this UPDATE with FROM.
     */
    void AtualizaValorUnitario( Date DataMov) {
              
            Connection con = Conexao.obterConexao();
            String q =  ""; 
            
            q  = q + " update scemov  set valor_unitario = scemat.valor_unitario_atual ,"; 
            q  = q + " valor =  (scemat.valor_unitario_atual * scemov.quantidade)";          
            q  = q + " from scenota ,scemat "; 
            // Using >= rather than = means each later date's pass reprices the same later exits
            // again with the product's value at that point, so the last pass whose date does not
            // exceed a row's date decides its stored value.
            q  = q + " where scenota.data_emissao >= '" + DataMov + "'"; 
            q  = q + " and scemat.cod_produto = scemov.cod_produto";
            q  = q + " and scemov.tipo = '71'";
            q  = q + " and ((scenota.cod_empresa  = scemov.cod_empresa )  and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";          
  
           try {
                            
                            Statement st = con.createStatement();
                            st.executeUpdate ( q );
                            st.close();
                            con.close();
                        
            } catch (SQLException e1) {
                JOptionPane.showMessageDialog(null, "scecaixa - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e2) {
                JOptionPane.showMessageDialog(null, "scecaixa - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
             
            
    }

    /**
     * Resets scemat from its balance columns with a single executeUpdate carrying two statements
     * separated by a semicolon.
     */
    void SaldodeBalanco( ) {
                falhaBalanco = true;
                  
                Connection con = Conexao.obterConexao();
                String q =  ""; 

                // Products whose balance quantity is zero first get zero balance unit and total
                // values, so the copy that follows leaves them with zero value as well.
                q  = q + " update scemat set   valor_unit_balanco = '0.00' , "; 
                q  = q + " valor_total_balanco = '0.00'";          
                q  = q + " where saldo_balanco = '0.00'; "; 
                // Having no WHERE, this copy overwrites quantity, current unit value and current
                // total of every scemat row with the balance figures.
                q  = q + " update scemat set quantidade = saldo_balanco ,"; 
                q  = q + " valor_unitario_atual =  valor_unit_balanco,"; 
                q  = q + " valor_total_atual  =  valor_total_balanco  ;"; 
     
                
                try {
                         Statement st = con.createStatement();
                         st.executeUpdate (q);
                         st.close();
                         con.close();
                         falhaBalanco = false;
                    
                } catch (SQLException e1) {
                    JOptionPane.showMessageDialog(null, "scecaixa - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                } catch (Exception e2) {
                    JOptionPane.showMessageDialog(null, "scecaixa - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                }
                 
                
        }
    //==================================================  clique nos botoes  
    public void actionPerformed(ActionEvent e) {
        
		Object o = e.getSource();
        if(o==jButtonExecutar ) {
       
              //================     Programa Resposta  ==================
              
              Object[] options = {"Sim","Não"};
              int fecha = 0;
              // showOptionDialog returns the index of the chosen option, 0 for Sim; closing the
              // dialog returns -1 and falls into the cancel branch.
              fecha = JOptionPane.showOptionDialog(null,"Confirma Consistência ?", "Operador", JOptionPane.YES_NO_OPTION , JOptionPane.QUESTION_MESSAGE, null, options,options[0]);
              
              if( fecha == 0 ) {
                    
                   
                    SaldodeBalanco();  
                    // Stops before replaying movements when the reset did not complete, and in
                    // that case no final message is shown beyond the error dialog.
                    if (falhaBalanco) { return; }
                    rotinaMovimento();  
                    
                    // Shown after the replay whether or not its routines hit errors, since those
                    // routines only display dialogs and do not signal failure back to this
                    // handler.
                    JOptionPane.showMessageDialog(null,"Rotina Executada", "Operador", JOptionPane.INFORMATION_MESSAGE);
               
              
              }else{
                  JOptionPane.showMessageDialog(null,"Movimento Cancelado", "Operador", JOptionPane.INFORMATION_MESSAGE);
                
              } 
         
          }
        
    }

  


}
