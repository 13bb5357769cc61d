package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Holds one row of table scemarca (marcas dos produtos: codigo, marca) and performs its database
 * operations; RetornoBancoScemarca is 1 when a row was found or the statement ran, 0 otherwise.
 * Browse methods take classificacao: 0 orders by codigo, any other value by marca.
 */
public class Scemarca {

 private int  codigo =0;
 private String  marca ="";
 private int RetornoBancoScemarca=0;

  public int getcodigo() {
       return codigo;
      }

  public String getmarca() {
       return marca == null ? "" : marca.trim();
      }

  public int getRetornoBancoScemarca() {
       return RetornoBancoScemarca ;
      }

  public void setcodigo(int codigo) {
        this.codigo =codigo;
      }

  // Reads the first row of a select on scemarca; with no row the fields keep their contents and
  // RetornoBancoScemarca stays 0.
  private void lerScemarca(String resto, int erro, Object valor) {
         RetornoBancoScemarca=0;
          try {
                 Connection  con = Conexao.obterConexao();
                 PreparedStatement st=con.prepareStatement(" Select codigo, marca from scemarca "+resto+" offset 0 limit 1 ");
                 // A null valor marks a clause with no placeholder. codigo is boxed, so code
                 // searches always bind.
                 if (valor != null) st.setObject(1, valor);
                 ResultSet rs=st.executeQuery();
          if (rs.next())
           {
            // The found row becomes the held record, so the next browse call steps on from it.
            codigo          = rs.getInt(1);
            marca           = rs.getString(2);
            RetornoBancoScemarca=1;
            }
                rs.close();
                st.close();
                con.close();
                 }
               catch ( Exception e)
               {
                JOptionPane.showMessageDialog
                ( null, "Scemarca - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                }
      }

public void BuscarScemarca() {
         // The fields change only when a row matches, so check the flag before reading them.
         lerScemarca(" where codigo = ?", 5, codigo);
      }

     //Busca primeiro registro
public void InicioarquivoScemarca(int classificacao) {
         lerScemarca(classificacao==0 ? " order by codigo" : " order by marca", 9, null);
      }

     // Busca ultimo registro arquivo
public void FimarquivoScemarca(int classificacao) {
         lerScemarca(classificacao==0 ? " order by codigo desc" : " order by marca desc", 11, null);
      }

//Busca o proximo da chave de pesquisa
public void BuscarMaiorScemarca(int classificacao) {
         if (classificacao==0)
            lerScemarca(" where codigo > ? order by codigo", 13, codigo);
         else
            lerScemarca(" where marca > ? order by marca", 13, marca);
      }

//Busca o anterior da chave de pesquisa; sem codigo atual, busca o primeiro
public void BuscarMenorScemarca(int classificacao) {
       // With no code in code order, BuscarMaior from 0 returns the lowest code above zero. In
       // marca order the held marca is used as it stands.
       if (codigo ==0 && classificacao==0)
         {
         BuscarMaiorScemarca(classificacao);
         return;
        }
         if (classificacao==0)
            lerScemarca(" where codigo < ? order by codigo desc", 15, codigo);
         else
            lerScemarca(" where marca < ? order by marca desc", 15, marca);
      }

  }  // Final Class    scemarca
