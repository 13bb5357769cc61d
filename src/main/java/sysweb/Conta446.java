/*
 * Holds one Conta446 row in memory as an int code and two text fields, and moves it to and from
 * the Conta446 table over a connection from Conexao.obterConexao. Callers set the fields, call a
 * database routine, then read getRetornoBancoConta446: every routine first resets it to 0 and sets
 * it to 1 once its statement runs or a row is loaded into the fields. The lookup routines filter
 * by the current codigo406 and order by titulo, so the loaded titulo acts as a cursor for the
 * first, last, next and previous rows. Errors are shown in a Swing error dialog instead of being
 * thrown, with a different number for each catch block.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta446
{
	 // Campos da tabela Conta446
	 private  int codigo406       = 0 ;
	 /**
	  * Stored uppercase and trimmed when set through settitulo, but replaced by the raw column
	  * value whenever a row is loaded.
	  */
	 private  String titulo       = "" ;
	 private  String localizacao  = "" ;
	 private  String FormataData  = null ;
	 /**
	  * Status of the last database routine: 1 after success, 0 after a failure or when no row was
	  * found.
	  */
	 private  int RetornoBancoConta446 = 0 ;

	/**************************************/
	/* ROTINA PARA LIMPAR AS VARIAVEIS    */
	/**************************************/
	public void LimpaVariavelConta446()
	{

				codigo406       = 0 ;
				titulo          = "" ;
				localizacao     = "" ;
				FormataData     = null ;
				// Resetting the status too means a check made before the next database call sees
				// 0.
				RetornoBancoConta446 = 0 ;
	}

	/**************************************/
	/* ROTINA disponiblizar  os DADOS     */
	/**************************************/
	public  int getcodigo406()
	{
		return codigo406 ;
	}
 
	public String gettitulo()
	{
		// The default empty value is returned as is, and any other value comes back trimmed, so a
		// loaded column value of "ABC  " is returned as "ABC".
		if( titulo == "")
		{
			return ""; 
		}
		return titulo.trim() ;
	}
 
	public String getlocalizacao()
	{
		if( localizacao == "")
		{
			return ""; 
		}
		return localizacao.trim() ;
	}
 
	public int getRetornoBancoConta446() 
	{
		return RetornoBancoConta446 ;
	}

	/**************************************/
	/* ROTINA para Setar os DADOS     */
	/**************************************/
	public void setcodigo406 (int codigo406 )
	{
		this.codigo406 = codigo406 ;
	}
 
	public void settitulo(String titulo )
	{
		// Uppercases, then trims, so " caixa " is stored as "CAIXA". A null argument throws
		// NullPointerException from toUpperCase.
		this.titulo = titulo.toUpperCase().trim() ;
	}
 
 
	public  void setlocalizacao(String localizacao )
	{
		this.localizacao = localizacao.toUpperCase().trim() ;
	}
 
	/**
	 * Checks the field through the getter, not the argument. The parameter hides the field, so
	 * assigning 1 or 0 changes only the returned value. A code of 0 or below shows the dialog and
	 * returns 1, and a code of 5 returns 0.
	 */
	public int verificacodigo406 (int codigo406 )
	{
		int valorAtual  ;
		valorAtual = getcodigo406 ();
		if(valorAtual <= 0 )
		{
			JOptionPane.showMessageDialog(null, "Campo codigo406 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			codigo406 = 1  ;
		}
		else
		{
				codigo406 = 0 ;
		}
		return codigo406 ;
	}

	/**
	 * The argument is ignored because it is overwritten. A title set as "   " is trimmed to "" by
	 * settitulo, so this shows the dialog and returns 1.
	 */
	public int verificatitulo (int titulo )
	{
		String valorAtual ;
		valorAtual= gettitulo ();
 
		if(valorAtual.equals(""))
		{
			JOptionPane.showMessageDialog(null, "Campo titulo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			titulo = 1  ;
		}
		else
		{
			titulo = 0  ;
		}

		return titulo  ;
	}
 
 
	/**
	 * Same rule as verificatitulo, applied to localizacao: empty after trimming gives the dialog
	 * and 1, anything else gives 0.
	 */
	public int verificalocalizacao(int localizacao  )
	{
		String valorAtual  ;
		valorAtual= getlocalizacao ();
		if(valorAtual.equals(""))
		{
			JOptionPane.showMessageDialog(null, "Campo localizacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			localizacao = 1 ;
		}
		else
		{
			localizacao = 0  ;
		}
		return localizacao  ;
	}
 
 
	public  void  setRetornoBancoConta446(int RetornoBancoConta446 ) 
	{
		this.RetornoBancoConta446 = RetornoBancoConta446 ;
	}


	/**************************************/
	/* ROTINA clausula UPDATE             */
	/**************************************/
	public void  AlterarConta446( )
	{
		// The row is matched by the current codigo406 and titulo, and the same code and titulo are
		// written back, so in effect only localizacao changes.
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " update "  ;
			q = q+ " Conta446 "  ;
			q = q+ "";
			q = q+ " set " ;
			// The code is put into the SQL text as a quoted literal, and the three text values are
			// bound to the ? markers in the order they appear.
			q = q+ " " + " codigo406 = '"+codigo406+"'," ;
			q = q+ " "   + " titulo = ?," ;
			q = q+ " " + " localizacao = ?" ;
			q = q+ " ";
			q = q+ " " + " where codigo406='"+codigo406+"'" ;
			q = q+ " " + " and titulo=?" ;
		try
		{
			PreparedStatement st = con.prepareStatement(q) ;
			// Position 1 is the new titulo, 2 is localizacao and 3 is the titulo in the where
			// clause; all three come from the fields.
			st.setString(1, titulo) ;
			st.setString(2, localizacao) ;
			st.setString(3, titulo) ;
			st.executeUpdate() ;
			// The update count is not checked, so the status becomes 1 even when no row matched.
			RetornoBancoConta446 = 1 ;
			st.close() ;
			con.close() ;
		} 
		catch( SQLException e1)
		{
			// The status keeps the value it had when the failure happened, which is 0 if the
			// statement never completed.
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch( Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**************************************/
	/* ROTINA clausula INSERT             */
	/**************************************/
	public void IncluirConta446( )
	{
		// Inserts one row built from the three fields; nothing here checks first whether the row
		// already exists.
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " insert into Conta446 (" ;
			q = q+ "codigo406,"  ;
			q = q+ "titulo,"  ;
			q = q+ "localizacao" ;
			q = q+ ")   values   (" ;

			// The code is written as a quoted literal; the two ? markers take titulo, then
			// localizacao.
			q = q+ "'"+codigo406+"'" +","  ;
			q = q+ "?" +","  ;
			q = q+ "?"  ;
			q = q+ ")"  ;

		try
		{
			PreparedStatement st = con.prepareStatement(q) ;
			st.setString(1, titulo) ;
			st.setString(2, localizacao) ;
			st.executeUpdate() ;
			// The status is set to 1 only once executeUpdate has returned without an exception.
			RetornoBancoConta446 = 1 ;
			st.close() ;
			con.close() ;
		} 
		catch( SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch( Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**************************************/
	/* ROTINA clausula SELECT             */
	/**************************************/
	public  void BuscarConta446( )
	{
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " Select  "   ;
			q = q+ "codigo406," ;
			q = q+ "titulo," ;
			q = q+ "localizacao" ;
			q = q+ "   from "  ;
			q = q+ " Conta446 "  ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			q = q+ " and titulo=?" ;
		try
		{
			// If several rows match, the loop leaves the fields holding the last one read. If none
			// match, the fields keep their values and the status stays 0.
			PreparedStatement st = con.prepareStatement(q) ;
			st.setString(1, titulo) ;
			ResultSet rs = st.executeQuery() ;
 
			while(rs.next())
			{
			 codigo406  = rs.getInt(1) ;
			 titulo  = rs.getString(2) ;
			 localizacao  = rs.getString(3) ;
			 RetornoBancoConta446 = 1 ;
			}
			st.close() ;
			con.close() ;
			rs.close() ;
		} 
		catch( SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
		catch( Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	/**************************************/
	/* ROTINA clausula DELETE             */
	/**************************************/
	public void deleteConta446( )
	{
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " delete "   ;
			q = q+ "   from "  ;
			q = q+ " Conta446 "  ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			q = q+ " and titulo=?" ;
		try
		{
			PreparedStatement st = con.prepareStatement(q) ;
			st.setString(1, titulo) ;
			st.executeUpdate() ;
			RetornoBancoConta446 = 1 ;
			st.close() ;
			con.close() ;
		} 
		catch( SQLException e7)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
		catch( Exception e8)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}


	/**************************************/
	/* ROTINA COLOCA NO INICIO DO ARQUIVO */
	/**************************************/
	public void InicioarquivoConta446( )
	{
		// Uses only codigo406 and ignores the loaded titulo, loading the row with the
		// alphabetically first titulo under that code.
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " Select  "   ;
			q = q+ "codigo406," ;
			q = q+ "titulo," ;
			q = q+ "localizacao" ;
			q = q+ "   from "  ;
			q = q+ " Conta446 "  ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			q = q+ " order by titulo" ;
			q = q+ " offset 0 limit 1 " ;
		try
		{
	    	// A scrollable result set is requested because rs.first() is not allowed on a
	    	// forward-only one.
	    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
			ResultSet rs = st.executeQuery(q) ;

			// Because of the limit there is at most one row, so first() is false only when no row
			// has this code.
			if(rs.first())
			{
		        codigo406  = rs.getInt(1) ;
		        titulo  = rs.getString(2) ;
		        localizacao  = rs.getString(3) ;
				RetornoBancoConta446 = 1 ;
			}
	    	st.close() ;
	    	con.close() ;
	    	rs.close() ;
		} 
		catch( SQLException e9)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    
		catch( Exception e10)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    
	}
	/**************************************/
	/* ROTINA COLOCA NO FIM DO ARQUIVO    */
	/**************************************/
	public void FimarquivoConta446( )
	{
		// Descending order with a limit of 1 leaves only the row with the greatest titulo under
		// the current code.
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " Select  "   ;
			q = q+ "codigo406," ;
			q = q+ "titulo," ;
			q = q+ "localizacao" ;
			q = q+ "   from "  ;
			q = q+ " Conta446 "  ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			q = q+ " order by titulo desc" ;
			q = q+ " offset 0 limit 1 " ;
		try
		{
	    	Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
			ResultSet rs = st.executeQuery(q) ;
			// last() on the one-row scrollable result positions on that row; on an empty result it
			// returns false and the fields stay as they were.
			if(rs.last())
			{
		        codigo406  = rs.getInt(1) ;
		        titulo  = rs.getString(2) ;
		        localizacao  = rs.getString(3) ;
				RetornoBancoConta446 = 1 ;
			}
	    	st.close() ;
	    	con.close() ;
	    	rs.close() ;
		} 
		catch( SQLException e11)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    
		catch( Exception e12)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    
	}


	/**************************************/
	/* ROTINA BUSCAR O MAIOR              */
	/**************************************/
	public  void BuscarMaiorConta446( )
	{
		// Moves to the next row: the smallest titulo strictly greater than the loaded one under
		// the same code. With titles A, C and E and C loaded, E is loaded. From E no row is found,
		// so the fields stay on E and the status is 0.
		Connection con = Conexao.obterConexao() ;
		RetornoBancoConta446 = 0 ;
		String q = ""; 

			q = q+ " Select  "   ;
			q = q+ "codigo406," ;
			q = q+ "titulo," ;
			q = q+ "localizacao" ;
			q = q+ "   from "  ;
			q = q+ " Conta446 "  ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			q = q+ " and titulo>?" ;
			q = q+ " order by titulo" ;
			q = q+ " offset 0 limit 1 " ;
		try
		{
	    	PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
			st.setString(1, titulo) ;
			ResultSet rs = st.executeQuery() ;

			if(rs.next())
			{
		        codigo406  = rs.getInt(1) ;
		        titulo  = rs.getString(2) ;
		        localizacao  = rs.getString(3) ;
				RetornoBancoConta446 = 1 ;
			}
	    	st.close() ;
	    	con.close() ;
	    	rs.close() ;
		}
		catch( SQLException e13)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
		catch( Exception e14)
		{
			JOptionPane.showMessageDialog(null,"Conta446 - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}    
	}
	/**************************************/
	/* ROTINA BUSCAR O MENOR              */
	/**************************************/
	public  void BuscarMenorConta446( )
	{
 		// With no code loaded, this falls back to loading the first row whose code is 0, which
 		// gives a starting point instead of a previous row.
 		if (codigo406 == 0)
		{
       		InicioarquivoConta446( ) ;
		}
		else
		{
			Connection con = Conexao.obterConexao() ;
			RetornoBancoConta446 = 0 ;
			String q = ""; 

			q = q+ " Select  "   ;
			q = q+ "codigo406," ;
			q = q+ "titulo," ;
			q = q+ "localizacao" ;
			q = q+ "   from "  ;
			q = q+ " Conta446 " ;
			q = q+ " where codigo406='"+codigo406+"'" ;
			// The comparison is titulo < current, so the current row itself is excluded.
			q = q+ " and titulo<?" ;
			// Descending order with a limit of 1 picks the nearest smaller title. With titles A, C
			// and E and E loaded, C is loaded. From A nothing is found and the status stays 0.
			q = q+ " order by titulo desc" ;
			q = q+ " offset 0 limit 1 " ;
			try
			{
		    	PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY) ;
				st.setString(1, titulo) ;
				ResultSet rs = st.executeQuery() ;

				if(rs.first())
				{
		            codigo406  = rs.getInt(1) ;
		            titulo  = rs.getString(2) ;
		            localizacao  = rs.getString(3) ;
					RetornoBancoConta446 = 1 ;
				}
		    	st.close() ;
		    	con.close() ;
		    	rs.close() ;
			}
			catch( SQLException e15)
			{
				JOptionPane.showMessageDialog(null,"Conta446 - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} 
			catch( Exception e16)
			{
				JOptionPane.showMessageDialog(null,"Conta446 - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}    
		}
	}

}
