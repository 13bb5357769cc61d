/*
 * Keeps one Conta404 row (an integer codigo and a projeto text) in fields and reads or writes it
 * in the Conta404 table through JDBC. A caller fills codigo, and projeto for writes, then calls a
 * database method and checks RetornoBancoConta404 through its getter. Every database method opens
 * its own connection from Conexao and starts by zeroing the status; the search and navigation
 * methods overwrite codigo and projeto with the row they find. Exceptions are caught and shown in
 * a dialog: odd numbers 1 to 15 for SQLException and even numbers 2 to 16 for other exceptions,
 * one pair per method.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta404 {

//  Declara as variaveis do objeto (campos)	

	private int    codigo= 0;
	/**
	 * Text column value, upper-cased and trimmed by its setter but stored unchanged when read from
	 * the table.
	 */
	private String projeto=""; 
	
	
	/**
	 * 1 after the last database call ran or found a row, otherwise 0. Each database method zeroes
	 * it first, so a caller must read it right after the call it wants to check.
	 */
	private int    RetornoBancoConta404=0;
	
	
// Inicializar os campos (varaveis) do objeto	
	
	public void LimpaVariavelConta404() {
	
	// Clears both fields and the status, so a new insert or search starts without leftovers from
	// an earlier record.
	codigo= 0;
	projeto="";
	
	    RetornoBancoConta404=0;
	 }  // Fim metodo LimpaVariavelConta404

	
// Metodo Real (Pegar os campos do ojeto)

	public int getcodigo() { 
		 return codigo;
	}
	
	public String getprojeto() { 
		if (projeto=="") { return "";}
		// Trims text that arrived untrimmed from the search methods, matching what setprojeto
		// stores.
		return projeto.trim();
	}
	
	
	
	 
	public int getRetornoBancoConta404() { 
		 return RetornoBancoConta404;
	}
	
// Metodo real (setar os campos do objeto)

	public void setcodigo(int codigo) {
	this.codigo = codigo;
	}

	public void setprojeto(String projeto) {
	// Normalises on entry, so " proj a " is kept as "PROJ A". Passing null throws
	// NullPointerException from toUpperCase.
	this.projeto = projeto.toUpperCase().trim();
	}

	
	
	
// Metodo real para verificar os campos (integridade das informacoes)	

    
	public int verificacodigo(int codigo){
		int varh;
		// Only the stored codigo matters here: a positive codigo such as 4 gives 0, while 0 or any
		// negative value shows the dialog and gives 1.
		varh = getcodigo();
		if(varh > 0)
		codigo= 0; else {
		JOptionPane.showMessageDialog(null,"Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		codigo= 1;
		} 
		return codigo;
	}
 
	public int verificaprojeto(int projeto){
		String str;
		// An empty trimmed projeto, as left by LimpaVariavelConta404, shows the dialog and gives
		// 1. Any other value gives 0.
		str = getprojeto();
		if(str.equals("")) {
		JOptionPane.showMessageDialog(null,"Campo projeto irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		projeto= 1;
		} else projeto= 0;
		return projeto;
	}
 
	
// Metodo real para setar retorno do banco de dados

		public void setRetornoBancoConta404(int RetornoBancoConta404) {
		this.RetornoBancoConta404 = RetornoBancoConta404;
		}
		
 // Metodo para alterar 
 
public void AlterarConta404() {
   Connection con = Conexao.obterConexao();
  // Zeroed before anything runs, so an exception caught below leaves 0.
  RetornoBancoConta404=0;
	   String q="";
	   q=q+" update  Conta404  "; 
	    // codigo appears as a quoted literal in both SET and WHERE (codigo 4 gives '4'), so the
	    // key is rewritten with itself and only projeto, the bound parameter, actually changes.
	    q=q+" set  codigo = '"+ codigo + "',";	
	    q=q+" projeto = ?";	
	    q=q+"  where codigo='"+ codigo + "'";	
		 try
				{
				 PreparedStatement st = con.prepareStatement(q);
				 st.setString(1, projeto);
				 st.executeUpdate();
				 // Set whenever executeUpdate returns, including when zero rows matched the
				 // codigo.
				 RetornoBancoConta404=1;
				 st.close();
				 con.close();
				}
			catch (SQLException e1)
			  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 1 ! \n"+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			  }
			catch (Exception e2)
					{ 
					JOptionPane.showMessageDialog(null,"Conta404 - Erro 2 ! \n"+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
			}  // Fim do metodo para Alterar

//  Metodo para incluir 
 
public void IncluirConta404() {
   Connection con = Conexao.obterConexao();
  RetornoBancoConta404=0;
	   String q="";
	   q=q+" insert into Conta404 ("; 
	   q=q+"codigo,";
	    q=q+"projeto";
	   q=q+")   values   (";
	   // With codigo 4 and projeto "X" the text becomes insert into Conta404 (codigo,projeto)
	   // values ('4',?), and "X" is bound to the placeholder.
	   q=q+"'"+ codigo+ "'"+ ",";
	q=q+"?";
	 q=q+")";
	 // Declared before the try so the finally block can reach it and close it after success or
	 // failure.
	 PreparedStatement st = null;
		 try
				{
				
				 
				 st = con.prepareStatement(q);
				 st.setString(1, projeto);
				 st.executeUpdate();
				 // Skipped when executeUpdate throws, in which case Erro 3 or Erro 4 appears and
				 // the status stays 0.
				 RetornoBancoConta404=1;
				 st.close();
				 con.close();
				}
			catch (SQLException e3)
			  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 3 ! \n"+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		      }
			catch (Exception e4)
					{ 
					JOptionPane.showMessageDialog(null,"Conta404 - Erro 4 ! \n"+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
			finally
					{
					try { if (st != null) st.close(); } catch (SQLException e) { }
					try { if (con != null) con.close(); } catch (SQLException e) { }
					}
			}  // Fim do metodo para Incluir arquivo	
			
			
// Metodo para Buscar um conta404 {BEGIN_BUSCAR}
 
		public void BuscarConta404() {
			 Connection con = Conexao.obterConexao();
			 
			 RetornoBancoConta404=0;
				String q="";
				 q=q+" Select  ";
				q=q+"codigo,";
				 q=q+"projeto";
				q=q+"   from  Conta404  ";
				// Looks up the row for the current codigo; a match replaces both fields.
				q=q+"  where codigo='"+ codigo + "'";
				 try
				 { 
					Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(q);
		
					// No match leaves the fields untouched and the status at 0. With several
					// matching rows, the last one read is what remains.
					while (rs.next())
					{
						codigo = rs.getInt(1);
						
						// A NULL projeto column comes back from getString as null and is stored
						// that way.
						projeto = rs.getString(2);
						
						
						RetornoBancoConta404=1;
					} 
					
					// liberar variaveis do resultset
					st.close();
					con.close();
					rs.close(); 
					
					return ;  
					 
				 } 
				 catch (SQLException e5)
				  {
				   
				   JOptionPane.showMessageDialog(null,"Conta404 - Erro 5 ! \n"+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				  }
				catch (Exception e6)
					{ 
					JOptionPane.showMessageDialog(null,"Conta404 - Erro 6 ! \n"+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
		
			}  // Fim do metodo Buscar
			
			
// Metodo para deletar um conta404 {BEGIN_DELETE}
 
			public void deleteConta404() {
				Connection con = Conexao.obterConexao();
				 RetornoBancoConta404=0;
				// Held outside the try so the finally block can close it whichever path is taken.
				Statement st = null;
				String q="";
				q=q+" delete  ";   
				q=q+"   from  Conta404  ";
				q=q+"  where codigo='"+ codigo + "'";
	 
				try
				 {
					 
					 st = con.createStatement();
					 st.executeUpdate(q);
					
					 // Becomes 1 once executeUpdate returns, whatever the number of deleted rows,
					 // including none.
					 RetornoBancoConta404=1;
					 st.close();
					 con.close();
				  }
				 catch (SQLException e7)
				  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 7 ! \n"+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e8)
				{ JOptionPane.showMessageDialog(null,"Conta404 - Erro 8 ! \n"+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
				 finally
				{
				 try { if (st != null) st.close(); } catch (SQLException e) { }
				 try { if (con != null) con.close(); } catch (SQLException e) { }
				}
				} /// Fim do metodo para deletar 
				
				
// 	Metodo Pegar o primeiro arquivo Conta404 {BEGIN_PRIMEIRO}
			
				public void InicioarquivoConta404() {
					Connection con = Conexao.obterConexao();
	
					RetornoBancoConta404=0;
					String q="";
					q=q+" Select  ";
					 q=q+"codigo,";
					q=q+"projeto";
					q=q+"   from  Conta404  "; 
					q=q+" order by codigo";
					// Ascending order limited to one row from offset 0 yields the smallest codigo.
					// An empty table gives no row and leaves the status at 0.
					q=q+" offset 0 limit 1 ";
					 try
					 {
						// Scroll-insensitive mode is needed because rs.first() is not allowed on a
						// forward-only result set.
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						
						ResultSet rs = st.executeQuery(q);
						if (rs.first())
						{
						codigo = rs.getInt(1);
						
						projeto = rs.getString(2);
						
						
						RetornoBancoConta404=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		
				 } 
				 catch (SQLException e9)
				  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 9 ! \n"+ e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e10)
				{ JOptionPane.showMessageDialog(null,"Conta404 - Erro 10 ! \n"+ e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
	
				}  ////// Fim do metodo primeiro arquivo  
					
				
// Metodo Pegar o ultimo arquivo Conta404 {BEGIN_ULTIMO}
			
				public void FimarquivoConta404() {
					Connection con = Conexao.obterConexao();
					RetornoBancoConta404=0;

					String q="";
					q=q+" Select  ";
					q=q+"codigo,";
					q=q+"projeto";
					q=q+"   from  Conta404  "; 
					// Descending order limited to one row yields the largest codigo, which
					// rs.last() reaches since it is the only row.
					q=q+" order by codigo desc";
					q=q+" offset 0 limit 1 ";
					 try
					 {
						Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
						
						ResultSet rs = st.executeQuery(q);
						if (rs.last())
						{
						codigo = rs.getInt(1);
						
						projeto = rs.getString(2);
						
						
						RetornoBancoConta404=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		 
				 } 
				 catch (SQLException e11)
				  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 11 ! \n"+ e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e12)
				{ JOptionPane.showMessageDialog(null,"Conta404 - Erro 12 ! \n"+ e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}

				} ////// Fim do metodo ultimo arquivo	
				
		
// 	Metodo Pegar o Posterior arquivo Conta404 {BEGIN_POSTERIOR}
			
				public void BuscarMaiorConta404() {
					Connection con = Conexao.obterConexao();

					RetornoBancoConta404=0;
					String q="";
					q=q+" Select  ";
					 q=q+"codigo,";
					q=q+"projeto";
					q=q+"   from  Conta404  ";
					// Moves forward from the loaded codigo: with codes 2, 4 and 8 and codigo 4
					// loaded, the result is 8. From 8 no row is found, the fields stay as they
					// were and the status is 0.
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
						
						projeto = rs.getString(2);
						
						
						RetornoBancoConta404=1;
						}
						
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
			 
				 } 
				 catch (SQLException e13)
				  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 13 ! \n"+ e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e14)
				{ JOptionPane.showMessageDialog(null,"Conta404 - Erro 14 ! \n"+ e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}
	
				}  ////// Fim do metodo Posterior arquivo	
				
				
// 	Metodo Pegar o Anterior arquivo Conta404 {BEGIN_ANTERIOR}
			
				public void BuscarMenorConta404() {
					// With codigo 0, as after LimpaVariavelConta404, there is no loaded record to
					// step back from, so the first record is loaded instead.
					if (codigo==0) { InicioarquivoConta404(); } 
					else {
					Connection con = Conexao.obterConexao();
					 RetornoBancoConta404=0;
					String q="";
					 q=q+" Select  ";
					q=q+"codigo,";
					q=q+"projeto";
					q=q+"   from  Conta404 ";
					 // Moves backward: with codes 2, 4 and 8 and codigo 8 loaded, descending order
					 // gives 4. From 2 no row is found and the status stays 0.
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
						
						projeto = rs.getString(2);
						
						
						RetornoBancoConta404=1;
						}
						st.close();
						con.close();
						// liberar variaveis do resultset
						rs.close();
		
						  
				 } 
				 catch (SQLException e15)
				  {
				 JOptionPane.showMessageDialog(null,"Conta404 - Erro 15 ! \n"+ e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

				}
				 catch (Exception e16)
				{ JOptionPane.showMessageDialog(null,"Conta404 - Erro 16 ! \n"+ e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				}

					}
				} ////// Fim do metodo Anterior arquivo	
				
}
