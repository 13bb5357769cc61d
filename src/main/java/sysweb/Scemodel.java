package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Holds one row of table scemodel (grupo dos produtos: codigo, produto) and performs its database
 * operations; RetornoBancoScemodel is 1 when a row was found or the statement ran, 0 otherwise.
 * Browse methods take classificacao: 0 orders by codigo, any other value by produto.
 */
public class Scemodel {

 private int  codigo =0;
 private String  produto ="";
 private int RetornoBancoScemodel=0;

  public int getcodigo() {
       return codigo;
      }

  public String getproduto() {
       return produto == null ? "" : produto.trim();
      }

  public int getRetornoBancoScemodel() {
       return RetornoBancoScemodel ;
      }

  public void setcodigo(int codigo) {
        this.codigo =codigo;
      }

  public void setproduto(String produto) {
        // produto must not be null. It is stored upper-cased and trimmed, so verificaproduto
        // treats blank input as empty.
        this.produto = produto.toUpperCase().trim();
      }

  /**
   * The argument is overwritten. The result is 1 with a dialog when produto is empty, else 0.
   */
  public int verificaproduto(int produto) {
       if( getproduto().equals(""))
         {
         JOptionPane.showMessageDialog( null,
        " Campo Descri\u00e7\u00e3o Obrigat\u00f3rio" , "Operador", JOptionPane.ERROR_MESSAGE );
         produto=1;
         }
         else
         {
         produto=0;
         }
      return produto;
      }

  /**
   * The argument is overwritten. The result is 0 when the held codigo is above zero, else 1 after
   * a dialog.
   */
  public int verificacodigo(int codigo) {
       if( getcodigo() > 0)
         {
         codigo=0;
         }
         else
         {
         JOptionPane.showMessageDialog( null,
        " Campo Codigo Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
         codigo=1;
         }
      return codigo;
      }

  // Runs an insert/update with its values as parameters; 1 means the statement ran.
  private void gravarScemodel(String q, int erro, Object... valores) {
         RetornoBancoScemodel=0;
          try {
                 Connection  con = Conexao.obterConexao();
                 PreparedStatement st=con.prepareStatement(q);
                 // valores[k] binds to placeholder k+1, so the values must follow the order of the
                 // ? marks in q.
                 for (int k=0; k<valores.length; k++) st.setObject(k+1, valores[k]);
                 st.executeUpdate();
                 // The flag is set once executeUpdate returns, even when an update matched no row.
                 RetornoBancoScemodel=1;
                 st.close();
                 con.close();
                 }
               catch ( Exception e)
               {
                JOptionPane.showMessageDialog
                ( null, "Scemodel - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                }
      }

  // Reads the first row of a select on scemodel; with no row the fields keep their contents and
  // RetornoBancoScemodel stays 0.
  private void lerScemodel(String resto, int erro, Object valor) {
         RetornoBancoScemodel=0;
          try {
                 Connection  con = Conexao.obterConexao();
                 PreparedStatement st=con.prepareStatement(" Select codigo, produto from scemodel "+resto+" offset 0 limit 1 ");
                 // A null valor marks a clause with no placeholder. codigo is boxed, so code
                 // searches always bind.
                 if (valor != null) st.setObject(1, valor);
                 ResultSet rs=st.executeQuery();
          if (rs.next())
           {
            // The found row becomes the held record, so the next browse call steps on from it.
            codigo          = rs.getInt(1);
            produto         = rs.getString(2);
            RetornoBancoScemodel=1;
            }
                rs.close();
                st.close();
                con.close();
                 }
               catch ( Exception e)
               {
                JOptionPane.showMessageDialog
                ( null, "Scemodel - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                }
      }

public void AlterarScemodel() {
         // produto comes first and codigo second, matching the set and where placeholders.
         gravarScemodel(" update scemodel set produto = ? where codigo = ?", 1, produto, codigo);
      }

public void IncluirScemodel() {
         // codigo comes first and produto second, in the column order of the insert.
         gravarScemodel(" insert into scemodel (codigo, produto) values (?, ?)", 3, codigo, produto);
      }

public void BuscarScemodel() {
         lerScemodel(" where codigo = ?", 5, codigo);
      }

     //Busca primeiro registro
public void InicioarquivoScemodel(int classificacao) {
         lerScemodel(classificacao==0 ? " order by codigo" : " order by produto", 9, null);
      }

     // Busca ultimo registro arquivo
public void FimarquivoScemodel(int classificacao) {
         lerScemodel(classificacao==0 ? " order by codigo desc" : " order by produto desc", 11, null);
      }

//Busca o proximo da chave de pesquisa
public void BuscarMaiorScemodel(int classificacao) {
         if (classificacao==0)
            lerScemodel(" where codigo > ? order by codigo", 13, codigo);
         else
            lerScemodel(" where produto > ? order by produto", 13, produto);
      }

//Busca o anterior da chave de pesquisa; sem codigo atual, busca o primeiro
public void BuscarMenorScemodel(int classificacao) {
       // With no code in code order, BuscarMaior from 0 returns the lowest code above zero. In
       // produto order the held produto is used as it stands.
       if (codigo ==0 && classificacao==0)
         {
         BuscarMaiorScemodel(classificacao);
         return;
        }
         if (classificacao==0)
            lerScemodel(" where codigo < ? order by codigo desc", 15, codigo);
         else
            lerScemodel(" where produto < ? order by produto desc", 15, produto);
      }

  }  // Final Class    scemodel
