/*
 * Keeps one supplier from table scefor in this object and moves it through the table, or lets the
 * user pick one from a list. Each lookup method builds a where and order clause, and ler runs it
 * with the held codigo or razao as the parameter when the clause has one. ler copies the first row
 * into the fields and sets RetornoBancoScefor to 1; with no row the fields keep their values and
 * the flag stays 0. Callers set codigo, or hold a razao from an earlier read, before a search,
 * then check the flag. criarTelaLookupAgencia lists every supplier by razao and, on export, fills
 * the same fields.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Holds the supplier (table scefor) that the screens look up: codigo and razao, with
 * RetornoBancoScefor 1 when a row was found. Navigation: classificacao 0 steps by codigo, any other
 * value by razao, from the values of the record held.
 */
public class Scefor {

 private int  codigo =0;
 private String  razao ="";
 /**
  * Set to 1 after a read that found a row or after a pick in the lookup list. Set to 0 by
  * LimparVariavelScefor and at the start of each read, so it stays 0 when nothing is found or the
  * query fails.
  */
 private int RetornoBancoScefor=0;

public void LimparVariavelScefor() {
      codigo =0;
      razao ="";
      RetornoBancoScefor=0;
      }

  public int getcodigo() { return codigo; }
  public String getrazao() { return razao == null ? "" : razao.trim(); }
  public int getRetornoBancoScefor() { return RetornoBancoScefor; }
  public void setcodigo(int codigo) { this.codigo = codigo; }

/**
 * The clause has no order or limit, so when several rows share the codigo, the row kept is the
 * first one the database returns. Passing classificacao 0 makes ler bind codigo.
 */
public void BuscarScefor() {
         ler(" where codigo = ?", 0);
        }

public void InicioarquivoScefor(int classificacao) {
         ler(ordem(classificacao, ""), classificacao);
        }

public void FimarquivoScefor(int classificacao) {
         ler(ordem(classificacao, " desc"), classificacao);
        }

public void BuscarMaiorScefor(int classificacao) {
         ler((classificacao==0 ? " where codigo > ?" : " where razao > ?") + ordem(classificacao, ""), classificacao);
        }

// Sem registro atual, busca o primeiro
public void BuscarMenorScefor(int classificacao) {
         // A zero codigo or a blank razao means there is no current record, so moving back starts
         // at the first record in that order instead of comparing against an empty key.
         if (classificacao==0 ? codigo==0 : getrazao().equals("")) {
             InicioarquivoScefor(classificacao);
             return;
         }
         ler((classificacao==0 ? " where codigo < ?" : " where razao < ?") + ordem(classificacao, " desc"), classificacao);
        }

 private String ordem(int classificacao, String sentido) {
         // For example, classificacao 1 with sentido " desc" gives " order by razao desc offset 0
         // limit 1", so only the last supplier by name is read.
         return (classificacao==0 ? " order by codigo" : " order by razao") + sentido + " offset 0 limit 1";
        }

 // Reads the first row found; the current codigo or razao is the parameter when there is one.
 private void ler(String where, int classificacao) {
         Connection  con = Conexao.obterConexao();
         // The flag is cleared before the query, so an SQLException leaves it 0 while codigo and
         // razao keep their earlier values.
         RetornoBancoScefor=0;
          try {
                 PreparedStatement st=con.prepareStatement(" select codigo, razao from scefor" + where);
                 // Only the clauses from BuscarScefor, BuscarMaiorScefor and BuscarMenorScefor
                 // carry a placeholder. It binds codigo for classificacao 0 and the trimmed razao
                 // otherwise; with razao "ALFA" and classificacao 1, BuscarMaiorScefor reads the
                 // first razao above "ALFA".
                 if (where.contains("?")) {
                     if (classificacao==0) st.setInt(1, codigo); else st.setString(1, getrazao());
                 }
                 ResultSet rs=st.executeQuery();
          if (rs.next())
           {
            codigo = rs.getInt(1);
            razao = rs.getString(2);
            RetornoBancoScefor=1;
            }
                rs.close();
                st.close();
                con.close();
                }
                catch ( SQLException e)
                {
                 JOptionPane.showMessageDialog
                 ( null, "Scefor - erro 1, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
        }

  /**
   * Supplier pick list: every scefor row by razao. "Exportar Código" keeps the chosen supplier in
   * this object and writes its code and name into the calling screen's fields (caller "JFin36290").
   */
  public void criarTelaLookupAgencia(String chamador) {
      JFrame janela = new JFrame();
      JPanel telaLookupAgencia = new JPanel();
      telaLookupAgencia.setLayout(null);

      Vector colunas = new Vector();
      colunas.add("Código");
      colunas.add("Razão Social");
      DefaultTableModel TableModelLookupAgencia = new DefaultTableModel(new Vector(), colunas);
      JTable jTableLookupAgencia = new JTable(TableModelLookupAgencia);
      jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
      jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
      jTableLookupAgencia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      jTableLookupAgencia.setGridColor(Color.lightGray);
      jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // With the sorter, view order can differ from model order. The export reads values through
      // the table using view indices, so it takes the row the user sees selected.
      jTableLookupAgencia.setAutoCreateRowSorter(true);
      jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));
      jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
      jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);

      JScrollPane jScrollLookupAgencia = new JScrollPane(jTableLookupAgencia);
      jScrollLookupAgencia.setBounds(20, 20, 500, 260);
      jScrollLookupAgencia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      telaLookupAgencia.add(jScrollLookupAgencia);

      JButton ButtonExporta = new JButton("Exportar Código");
      ButtonExporta.setBounds(185, 290, 150, 20);
      ButtonExporta.setForeground(new Color(200,133,50));
      ButtonExporta.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
            int linha = jTableLookupAgencia.getSelectedRow();
            if (linha < 0){
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
            return;}
            // Column 0 holds the text built by Validacao.preencheZerosEsquerda and is parsed back
            // to an int. razao takes the displayed name, which was trimmed when loaded.
            codigo = Integer.parseInt(jTableLookupAgencia.getValueAt(linha, 0).toString());
            razao = jTableLookupAgencia.getValueAt(linha, 1).toString();
            RetornoBancoScefor = 1;
            // Only this caller gets its fields filled. Any other caller reads codigo, razao and
            // RetornoBancoScefor from this object.
            if (chamador.equals("JFin36290")) {
                JFin36290.Formcodigo.setText(Integer.toString(codigo));
                JFin36290.Formrazao.setText(getrazao());
            }
            janela.dispose();
         }
        });
      telaLookupAgencia.add(ButtonExporta);

      janela.setSize(550, 360);
      janela.setTitle("Fornecedores");
      janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      janela.setResizable(false);
      janela.add(telaLookupAgencia);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centres the 550 x 360 window; on a 1920 x 1080 screen it lands at 685, 360.
      janela.setLocation((int)((screenSize.getWidth() - 550) / 2), (int)((screenSize.getHeight() - 360) / 2));
      janela.setVisible(true);

      // Rows are loaded after the window is shown, into the model the table already uses, so they
      // appear as they are added. A failure shows an error and leaves the list empty or partly
      // filled.
      Connection con = Conexao.obterConexao();
      try {
          PreparedStatement st = con.prepareStatement(" select codigo, razao from scefor order by razao");
          ResultSet rs = st.executeQuery();
          while (rs.next()) {
              Vector linhagrid1 = new Vector();
              linhagrid1.addElement(Validacao.preencheZerosEsquerda(rs.getInt(1), 6));
              // A null razao is shown as empty text instead of failing on trim.
              linhagrid1.addElement(rs.getString(2) == null ? "" : rs.getString(2).trim());
              TableModelLookupAgencia.addRow(linhagrid1);
          }
          rs.close();
          st.close();
          con.close();
      } catch (SQLException e) {
          JOptionPane.showMessageDialog(null, "Scefor - erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
  }

  }  // Final Class    scefor
