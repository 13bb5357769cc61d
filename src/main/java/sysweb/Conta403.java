/*
 * Holds one Conta403 row (an integer codigo and a subfuncao text) in fields and moves it to and
 * from the Conta403 table through JDBC. Callers set codigo, and subfuncao where needed, then call
 * one of the database methods. Each of those methods gets its own connection from Conexao, sets
 * RetornoBancoConta403 to 0 first, and sets it to 1 only when its statement runs or a row is
 * found. The read methods copy the found row into codigo and subfuncao, so the navigation methods
 * step from whatever record is currently loaded. Errors are not thrown to the caller but shown in
 * a dialog numbered 1 to 16: odd numbers for SQLException, even numbers for any other exception.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta403 {

//  Declara as variaveis do objeto (campos)	

	private int    codigo= 0;
	/**
	 * Text column value. The setter upper-cases and trims it, while values read from the table are
	 * stored exactly as returned.
	 */
	private String subfuncao=""; 
	
	
	/**
	 * Status of the last database method: 0 after a failed call or a search that found nothing, 1
	 * after the statement ran or a row was loaded. Every database method resets it to 0 before
	 * doing anything else.
	 */
	private int    RetornoBancoConta403=0;
	
	
// Inicializar os campos (varaveis) do objeto	
	
	public void LimpaVariavelConta403() {
	
	// Puts the object back in the state of a new instance, so a following insert or search does
	// not carry over an earlier codigo or subfuncao.
	codigo= 0;
	subfuncao="";
	
	    RetornoBancoConta403=0;
	 }  // Fim metodo LimpaVariavelConta403

	
// Metodo Real (Pegar os campos do ojeto)

	public int getcodigo() { 
		 return codigo;
	}
	
	public String getsubfuncao() { 
		if (subfuncao=="") { return "";}
		// Text loaded by the search methods is not trimmed on the way in, so trimming here gives
		// it the same shape as text set through setsubfuncao.
		return subfuncao.trim();
	}
	
	
	
	 
	public int getRetornoBancoConta403() { 
		 return RetornoBancoConta403;
	}
	
// Metodo real (setar os campos do objeto)

	public void setcodigo(int codigo) {
	this.codigo = codigo;
	}

	public void setsubfuncao(String subfuncao) {
	// Upper-casing and trimming happen on entry, so "  abc " is stored as "ABC". A null argument
	// makes toUpperCase throw NullPointerException.
	this.subfuncao = subfuncao.toUpperCase().trim();
	}

	
	
	
// Metodo real para verificar os campos (integridade das informacoes)	

    
	public int verificacodigo(int codigo){
		int varh;
		// The check reads the stored codigo, not the argument: codigo 5 returns 0, while 0 or -3
		// shows the error dialog and returns 1.
		varh = getcodigo();
		if(varh > 0)
		codigo= 0; else {
		JOptionPane.showMessageDialog(null,"Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		codigo= 1;
		} 
		return codigo;
	}
 
	public int verificasubfuncao(int subfuncao){
		String str;
		// Returns 1 with an error dialog when the trimmed subfuncao is empty, for example after
		// LimpaVariavelConta403 or setsubfuncao("   "), and returns 0 otherwise.
		str = getsubfuncao();
		if(str.equals("")) {
		JOptionPane.showMessageDialog(null,"Campo subfuncao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		subfuncao= 1;
		} else subfuncao= 0;
		return subfuncao;
	}
 
	
// Metodo real para setar retorno do banco de dados

		public void setRetornoBancoConta403(int RetornoBancoConta403) {
		this.RetornoBancoConta403 = RetornoBancoConta403;
		}
		
 // Metodo para alterar 
 
public void AlterarConta403() {
   Connection con = Conexao.obterConexao();
  // Reset before the statement so that a caught exception leaves 0 behind.
  RetornoBancoConta403=0;
	   String q="";
	   q=q+" update  Conta403  "; 
	    // codigo goes into the text as a quoted literal, so 7 becomes codigo = '7' in both SET and
	    // WHERE. The row keeps its key and only subfuncao changes; subfuncao is sent as the single
	    // bound parameter.
	    q=q+" set  codigo = '"+ codigo + "',";	
	    q=q+" subfuncao = ?";	
	    q=q+"  where codigo='"+ codigo + "'";	
		 try
				{
				 PreparedStatement st = con.prepareStatement(q);
				 st.setString(1, subfuncao);
				 st.executeUpdate();
				 // 1 means executeUpdate returned without an exception. It is set even when no row
				 // has that codigo and zero rows were updated.
				 RetornoBancoConta403=1;
				 st.close();
				 con.close();
				}
			catch (SQLException e1)
			  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			  }
			catch (Exception e2)
					{ 
					JOptionPane.showMessageDialog(null,"Conta403 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
			}  // Fim do metodo para Alterar

//  Metodo para incluir 
 
public void IncluirConta403() {
   Connection con = Conexao.obterConexao();
  RetornoBancoConta403=0;
	   String q="";
	   q=q+" insert into Conta403 ("; 
	   q=q+"codigo,";
	    q=q+"subfuncao";
	   q=q+")   values   (";
	   // Example: codigo 12 and subfuncao "ABC" build insert into Conta403 (codigo,subfuncao)
	   // values ('12',?), with "ABC" bound to the placeholder.
	   q=q+"'"+ codigo+ "'"+ ",";
	q=q+"?";
	 q=q+")";
		 try
				{
				
				 
				 PreparedStatement st = con.prepareStatement(q);
				 st.setString(1, subfuncao);
				 st.executeUpdate();
				 // If the database rejects the insert, executeUpdate throws, this line is skipped,
				 // Erro 3 is shown and the status stays 0.
				 RetornoBancoConta403=1;
				 st.close();
				 con.close();
				}
			catch (SQLException e3)
			  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 3 ! \n"+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		      }
			catch (Exception e4)
					{ 
					JOptionPane.showMessageDialog(null,"Conta403 - Erro 4 ! \n"+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
			finally
					{
					// fechar a conexao tambem libera o statement
					try { if (con != null) con.close(); } catch (SQLException e) { }
					}
			}  // Fim do metodo para Incluir arquivo	
			
			
// Metodo para Buscar um conta403 {BEGIN_BUSCAR}
 
		public void BuscarConta403() {
			 Connection con = Conexao.obterConexao();
			 
			 RetornoBancoConta403=0;
				String q="";
				 q=q+" Select  ";
				q=q+"codigo,";
				 q=q+"subfuncao";
				q=q+"   from  Conta403  ";
				// The search key is the current codigo; a found row overwrites both fields.
				q=q+"  where codigo='"+ codigo + "'";
				 try
				 { 
					Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(q);
		
					// If no row matches, the fields keep their earlier values and the status stays
					// 0. If several rows share the codigo, each pass overwrites the fields, so the
					// last row read wins.
					while (rs.next())
					{
						codigo = rs.getInt(1);
						
						// getString returns null for an SQL NULL column, and that null is stored
						// as is.
						subfuncao = rs.getString(2);
						
						
						RetornoBancoConta403=1;
					} 
					
					// liberar variaveis do resultset
					st.close();
					con.close();
					rs.close(); 
					
					return ;  
					 
				 } 
				 catch (SQLException e5)
				  {
				   
				   JOptionPane.showMessageDialog(null,"Conta403 - Erro 5 ! \n"+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				  }
				catch (Exception e6)
					{ 
					JOptionPane.showMessageDialog(null,"Conta403 - Erro 6 ! \n"+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
		
			}  // Fim do metodo Buscar
			
			
// Metodo para deletar um conta403 {BEGIN_DELETE}
 
			public void deleteConta403() {
				Connection con = Conexao.obterConexao();
				 RetornoBancoConta403=0;
				String q="";
				q=q+" delete  ";   
				q=q+"   from  Conta403  ";
				q=q+"  where codigo='"+ codigo + "'";
	 
				try
				 {
					 
					 Statement st = con.createStatement();
					 st.executeUpdate(q);
					
					 // Set once executeUpdate returns, whether it removed one row, several or
					 // none.
					 RetornoBancoConta403=1;
					 st.close();
					 con.close();
				  }
				 catch (SQLException e7)
				  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 7 ! \n"+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e8)
				{ JOptionPane.showMessageDialog(null,"Conta403 - Erro 8 ! \n"+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
				 finally
				{
				 // fechar a conexao tambem libera o statement
				 try { if (con != null) con.close(); } catch (SQLException e) { }
				}
				} /// Fim do metodo para deletar 
				
				
// 	Metodo Pegar o primeiro arquivo Conta403 {BEGIN_PRIMEIRO}
			
				public void InicioarquivoConta403() {
					Connection con = Conexao.obterConexao();
	
					RetornoBancoConta403=0;
					String q="";
					q=q+" Select  ";
					 q=q+"codigo,";
					q=q+"subfuncao";
					q=q+"   from  Conta403  "; 
					q=q+" order by codigo";
					// Ascending order with offset 0 and limit 1 returns only the row with the
					// smallest codigo. An empty table yields no row, so the status stays 0.
					q=q+" offset 0 limit 1 ";
					 try
					 {
						// A scrollable result set is requested because rs.first() below is a
						// cursor move that JDBC rejects on a forward-only result set.
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						
						ResultSet rs = st.executeQuery(q);
						if (rs.first())
						{
						codigo = rs.getInt(1);
						
						subfuncao = rs.getString(2);
						
						
						RetornoBancoConta403=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		
				 } 
				 catch (SQLException e9)
				  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 9 ! \n"+ e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e10)
				{ JOptionPane.showMessageDialog(null,"Conta403 - Erro 10 ! \n"+ e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
	
				}  ////// Fim do metodo primeiro arquivo  
					
				
// Metodo Pegar o ultimo arquivo Conta403 {BEGIN_ULTIMO}
			
				public void FimarquivoConta403() {
					Connection con = Conexao.obterConexao();
					RetornoBancoConta403=0;

					String q="";
					q=q+" Select  ";
					q=q+"codigo,";
					q=q+"subfuncao";
					q=q+"   from  Conta403  "; 
					// Descending order keeps only the highest codigo. With at most one row in the
					// result, rs.last() lands on that same row.
					q=q+" order by codigo desc";
					q=q+" offset 0 limit 1 ";
					 try
					 {
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						
						ResultSet rs = st.executeQuery(q);
						if (rs.last())
						{
						codigo = rs.getInt(1);
						
						subfuncao = rs.getString(2);
						
						
						RetornoBancoConta403=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		 
				 } 
				 catch (SQLException e11)
				  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 11 ! \n"+ e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e12)
				{ JOptionPane.showMessageDialog(null,"Conta403 - Erro 12 ! \n"+ e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}

				} ////// Fim do metodo ultimo arquivo	
				
		
// 	Metodo Pegar o Posterior arquivo Conta403 {BEGIN_POSTERIOR}
			
				public void BuscarMaiorConta403() {
					Connection con = Conexao.obterConexao();

					RetornoBancoConta403=0;
					String q="";
					q=q+" Select  ";
					 q=q+"codigo,";
					q=q+"subfuncao";
					q=q+"   from  Conta403  ";
					// Fetches the next record after the loaded one. With codes 3, 7 and 9 and
					// codigo 7 loaded, the query returns 9. With 9 loaded it returns nothing, the
					// fields stay at 9 and the status stays 0.
					q=q+"  where codigo>'"+ codigo + "'";
					 q=q+" order by codigo";
					q=q+" offset 0 limit 1 ";
					 try
					 {
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						
						ResultSet rs = st.executeQuery(q);
						if (rs.next())
						{
						codigo = rs.getInt(1);
						
						subfuncao = rs.getString(2);
						
						
						RetornoBancoConta403=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
			 
				 } 
				 catch (SQLException e13)
				  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 13 ! \n"+ e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e14)
				{ JOptionPane.showMessageDialog(null,"Conta403 - Erro 14 ! \n"+ e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
	
				}  ////// Fim do metodo Posterior arquivo	
				
				
// 	Metodo Pegar o Anterior arquivo Conta403 {BEGIN_ANTERIOR}
			
				public void BuscarMenorConta403() {
					// A codigo of 0 is the value after LimpaVariavelConta403, so stepping
					// backwards from it starts at the first record instead.
					if (codigo==0) { InicioarquivoConta403(); } 
					else {
					Connection con = Conexao.obterConexao();
					 RetornoBancoConta403=0;
					String q="";
					 q=q+" Select  ";
					q=q+"codigo,";
					q=q+"subfuncao";
					q=q+"   from  Conta403 ";
					 // Fetches the previous record. With codes 3, 7 and 9 and codigo 7 loaded,
					 // descending order with limit 1 returns 3. With 3 loaded no row comes back
					 // and the status stays 0.
					 q=q+"  where codigo<'"+ codigo + "'";
					q=q+" order by codigo desc";
					q=q+" offset 0 limit 1 ";
					 try
					 {
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						ResultSet rs = st.executeQuery(q);
						if (rs.first())
						{
						codigo = rs.getInt(1);
						
						subfuncao = rs.getString(2);
						
						
						RetornoBancoConta403=1;
						}
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		
						  
				 } 
				 catch (SQLException e15)
				  {
				 JOptionPane.showMessageDialog(null,"Conta403 - Erro 15 ! \n"+ e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e16)
				{ JOptionPane.showMessageDialog(null,"Conta403 - Erro 16 ! \n"+ e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}

					}
				} ////// Fim do metodo Anterior arquivo	
				
}
