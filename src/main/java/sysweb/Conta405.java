/*
 * Keeps one row of the Conta405 table, an integer codigo and a text natureza, in instance fields
 * and moves it to and from the database with SQL built as strings. Every SQL method sets
 * RetornoBancoConta405 to 0 and takes a connection from Conexao.obterConexao. It sets the flag to
 * 1 when a write runs or a read finds a row, so callers check getRetornoBancoConta405 right after
 * the call. Reads and navigation overwrite codigo and natureza with the row found. Repeated calls
 * to BuscarMaiorConta405 or BuscarMenorConta405 therefore step through the table in codigo order.
 * SQL and other errors go to a Swing error dialog and are not rethrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conta405 {
	private int codigo ;
	private String natureza ;
	/**
	 * Result flag of the last SQL method: 0 before the work and after any failure or empty read, 1
	 * after a write ran or a read loaded a row.
	 */
	private int RetornoBancoConta405 ;
	
	public Conta405() {
		codigo=0;
		natureza = "";
		RetornoBancoConta405 = 0;
	}
	/**
	 * Puts all three fields back to the constructor values, so a stale codigo left from an earlier
	 * lookup is not used as the key of the next statement.
	 */
	public void LimpaVariavelConta405() {
		this.codigo=0;
		this.natureza = "";
		this.RetornoBancoConta405 = 0;
	}
	public int getcodigo () {
		 return this.codigo;
	}	
	/**
	 * A null natureza can appear after a read, because the SQL methods assign the column value
	 * directly and do not go through setnatureza; callers get "" instead of null.
	 */
	public String getnatureza () {
		  if (this.natureza== null)
	          return "";
		   	else
         return this.natureza.trim();
	}
	
	public int getRetornoBancoConta405 () {
		 return this.RetornoBancoConta405;
	}
	public void setcodigo (int codigo) {
		 this.codigo = codigo;
	}	
	public void setnatureza (String natureza) {
		 // Stores the value upper-cased and trimmed, so " abc " becomes "ABC"; a null argument
		 // throws NullPointerException from toUpperCase.
		 this.natureza = natureza.toUpperCase().trim();
	}
	
// Verifica campo codigo
	public int verificacodigo (int codigo) {
		// The argument is only reused as the return variable; the check runs on the stored codigo.
		// It returns 0 when codigo is above zero, otherwise it shows the dialog and returns 1, so
		// 0 or -3 both give 1.
		int k=getcodigo();
		if (k>0)
			codigo=0;
		else {  
			JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE );
			codigo=1;
		}
		return codigo;
	}	
	
	public int verificanatureza (int natureza) {
		// Checks the stored natureza after trimming: "   " trims to "", which shows the dialog and
		// returns 1, while "X" returns 0; the argument's value is ignored.
		String AuxVar=getnatureza();
		if (AuxVar.equals("")	) {
			JOptionPane.showMessageDialog(null,"Campo natureza irregular","Operador",JOptionPane.ERROR_MESSAGE );
			natureza=1;
		}
		else {
			natureza=0;
		}
		return natureza;
	}
	
	

	public void setRetornoBancoConta405 (int RetornoBancoConta405) {
		this.RetornoBancoConta405 = RetornoBancoConta405;
	}	
	
	// Duplica apostrofos para uso seguro dentro de literal SQL
	private static String escapaTexto (String valor) {
		// Turns each single quote into two so the text stays inside the quoted SQL literal, for
		// example D'AGUA becomes D''AGUA.
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/* Sessão Metodos SQL */
	
	//Metodo Alterar ****************************************************************************************************************************
	public void AlterarConta405() {	
		Connection con = Conexao.obterConexao();
		
		// The flag is cleared before any work, so an exception in the try block leaves it at 0.
		this.RetornoBancoConta405 = 0;
		
		String q = "";
		
		q+= " update  Conta405  ";
		// codigo is both assigned and used in the where clause, so only natureza really changes,
		// on the row whose codigo matches the stored one. The row count from executeUpdate is not
		// read, so an update that matches no row still sets the flag to 1.
		q+= " set  codigo = '"+this.codigo+"',";
		q+= " natureza = '"+escapaTexto(this.natureza)+"'";
		q+= "  where codigo='"+this.codigo+"'";
		
		try {
			java.sql.Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoConta405 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			// SQLException shows Erro 1 and any other exception shows Erro 2; in both cases the
			// flag stays 0 and nothing is rethrown.
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}//Metodo Alterar ****************************************************************************************************************************
	
	//Metodo Inclusao - Insert - **********************************************************************************************************************
	public void IncluirConta405 () {
		Connection con = Conexao.obterConexao(); // chama o metodo estatico obter conexao na classe de conexao
		
		this.RetornoBancoConta405 = 0;
		
		String q = "";
		//insert
		q+=" insert into Conta405 (";
		q+="codigo,";
		q+="natureza";
		q+=")   values   (";
		
		// Both values are sent as quoted literals, so the integer codigo goes in as text such as
		// '7' and the database converts it to the column type.
		q+="'"+this.codigo+"'"+",";
		q+="'"+escapaTexto(this.natureza)+"'";
		
		q+=")";
		
		try {
			java.sql.Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoConta405 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 3 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 4 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}
	//Metodo Inclusao - Insert - **********************************************************************************************************************
	
	//Metodo Buscar - select - ***********************************************************************************************************************
	public void BuscarConta405 () {
		// Looks up the row whose codigo equals the stored one and copies it into the fields. If
		// there is no such row, the fields keep their values and the flag stays 0.
		Connection con = Conexao.obterConexao();
	
		this.RetornoBancoConta405 = 0;
		
		String q = "";
		
		q+=" Select  ";
		q+="codigo,";
		q+="natureza";
		
		q+="   from  Conta405  ";
		q+="  where codigo='"+this.codigo+"'";
		
		try {
			java.sql.Statement st = con.createStatement();
		    ResultSet rs = st.executeQuery(q);
		    
			// Each returned row overwrites the fields, so if several rows share a codigo the last
			// one read is kept.
			while (rs.next()) {
				this.codigo = rs.getInt(1);
				this.natureza = rs.getString(2);
				this.RetornoBancoConta405 = 1;
			}
			
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Conta405 - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
    }
	//Metodo Buscar - select - ***********************************************************************************************************************
	
		//Metodo Deletar - delete - **********************************************************************************************************************
		public void deleteConta405 () {
			Connection con = Conexao.obterConexao(); // chama o metodo obter conexao na classe de conexao.
		
			this.RetornoBancoConta405 = 0;
			
			String q = "";
			q+=" delete  ";
			q+="   from  Conta405  ";
			q+="  where codigo='"+this.codigo+"'";
			
			try {
				java.sql.Statement st = con.createStatement();
				st.executeUpdate(q);
				this.RetornoBancoConta405 = 1;
				st.close();
				con.close();
			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 7 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 8 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}
		//Metodo Deletar - delete - **********************************************************************************************************************
		
		//Metodo Inicio de arquivo - Inicioarquivo - ******************************************************************************************************
		public void InicioarquivoConta405 () {
			// Loads the row with the smallest codigo: ascending order plus limit 1 returns at most
			// that one row.
			Connection con = Conexao.obterConexao();
			
			this.RetornoBancoConta405 = 0;
			
			String q = "";
			
			q+=" Select  ";
			q+="codigo,";
			q+="natureza";		
			q+="   from  Conta405  ";
			q+=" order by codigo";
			q+=" offset 0 limit 1 ";
			
			try {
				// A scroll-insensitive result set is needed because rs.first() is not allowed on a
				// forward-only one.
				java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
			    
				// On an empty table first() is false, so the fields are untouched and the flag
				// stays 0.
				if (rs.first()) {
					this.codigo = rs.getInt(1);
					this.natureza = rs.getString(2);
					this.RetornoBancoConta405 = 1;
				}			
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 9 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 10 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}
		//Metodo Inicio de arquivo - Inicioarquivo - ******************************************************************************************************
		
		//Metodo Fim de arquivo - Fimarquivo - ******************************************************************************************************
		public void FimarquivoConta405 () {
			Connection con = Conexao.obterConexao();
			
			this.RetornoBancoConta405 = 0;
			
			String q = "";
			
			q+=" Select  ";
			q+="codigo,";
			q+="natureza";		
			q+="   from  Conta405  ";
			// Descending order with limit 1 returns only the largest codigo, so last() lands on
			// that single row.
			q+=" order by codigo desc";
			q+=" offset 0 limit 1 ";
			
			try {
				java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
			    
				if (rs.last()) {
						this.codigo = rs.getInt(1);
						this.natureza = rs.getString(2);
						this.RetornoBancoConta405 = 1;
				}
				
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 11 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 12 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}
		//Metodo Fim de arquivo - Fimarquivo - ******************************************************************************************************
		
		//Metodo Buscar Proximo - BuscarMaiorConta405 - ***********************************************************************************************************************
		public void BuscarMaiorConta405 () {
			Connection con = Conexao.obterConexao();
			
			this.RetornoBancoConta405 = 0;
			
			String q = "";
			
			q+=" Select  ";
			q+="codigo,";
			q+="natureza";		
			q+="   from  Conta405  ";
			q+="  where codigo>'"+this.codigo+"'";
			q+=" order by codigo";
			q+=" offset 0 limit 1 ";
			
			try {
				java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
			    
				if (rs.next()) {
					this.codigo = rs.getInt(1);
					this.natureza = rs.getString(2);
					this.RetornoBancoConta405 = 1;
				}
				
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 13 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,"Conta405 - Erro 14 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}
		//Metodo Buscar Proximo - BuscarMaiorConta405 - ***********************************************************************************************************************
	
	//Metodo Buscar Anterior - BuscarMenorConta405 - ***********************************************************************************************************************
	public void BuscarMenorConta405 () {
		// A codigo of 0 means no current row, so the method loads the first row instead of looking
		// for a smaller codigo. With rows 3, 5 and 8, codigo 5 loads 3, and codigo 3 finds
		// nothing, leaving the flag at 0.
		if (this.codigo==0) {
			InicioarquivoConta405 ();
		}
		else {		
					Connection con = Conexao.obterConexao();
					
					this.RetornoBancoConta405 = 0;
					
					String q = "";
					
					q+=" Select  ";
					q+="codigo,";
					q+="natureza";		
					q+="   from  Conta405 ";
					q+="  where codigo<'"+this.codigo+"'";
					q+=" order by codigo desc";
					q+=" offset 0 limit 1 ";
					
					try {
						java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
						ResultSet rs = st.executeQuery(q);
					    
						if (rs.first()) {
							this.codigo = rs.getInt(1);
							this.natureza = rs.getString(2);
							this.RetornoBancoConta405 = 1;
						}
						
						st.close();
						con.close();
						rs.close();
					}
					catch (SQLException e) {
						JOptionPane.showMessageDialog(null,"Conta405 - Erro 15 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
					}
					catch (Exception e) {
						JOptionPane.showMessageDialog(null,"Conta405 - Erro 16 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
					}	
		}
	}
	//Metodo Buscar Anterior - BuscarMenorConta405 - ***********************************************************************************************************************

	
}//Fim class
