package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Reads one account of the chart of accounts, table conta101 (codigo, descricao, classificacao);
 * RetornoBancoConta101 is 1 when a row was found, 0 otherwise. The search methods take the
 * caller-id (quemchama) of the other data classes, which changes nothing here since conta101 has
 * no screen of its own, and the key column to search on: "classificacao", else codigo.
 */
public class Conta101 {
	private int codigo ;
	private String descricao ;
	private String classificacao ;
	private int RetornoBancoConta101 ;

	public Conta101() {
		codigo=0;
		descricao = "";
		classificacao = "";
		RetornoBancoConta101 = 0;
	}
	public int getcodigo () {
		 return this.codigo;
	}
	public String getdescricao () {
		 // Null becomes empty, and surrounding spaces are dropped.
		 return this.descricao == null ? "" : this.descricao.trim();
	}
	public String getclassificacao () {
		 return this.classificacao == null ? "" : this.classificacao.trim();
	}
	public int getRetornoBancoConta101 () {
		 return this.RetornoBancoConta101;
	}
	public void setcodigo (int codigo) {
		 this.codigo = codigo;
	}

	// Reads the first row of conta101 whose key column compares (op) with the current key, in the
	// given order; with no row the fields keep their values and RetornoBancoConta101 stays 0.
	private void lerConta101 (String chave, String op, String ordem, int erro) {
		this.RetornoBancoConta101 = 0;
		// Any chave other than "classificacao" searches by codigo. The column is one of two fixed
		// names, so only the key value is a bind parameter.
		boolean porClassificacao = chave.equals("classificacao");
		String coluna = porClassificacao ? "classificacao" : "codigo";
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" Select codigo, descricao, classificacao from conta101 "
					+ " where " + coluna + op + "? order by " + coluna + ordem + " offset 0 limit 1 ");
			// Binds the field of the chosen column: the text classificacao or the int codigo.
			st.setObject(1, porClassificacao ? (Object) this.classificacao : (Object) this.codigo);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				this.codigo = rs.getInt(1);
				this.descricao = rs.getString(2);
				this.classificacao = rs.getString(3);
				this.RetornoBancoConta101 = 1;
			}
			rs.close();
			st.close();
			con.close();
		}
		catch (Exception e) {
			// erro tells which search failed: 5 exact, 13 next, 15 previous.
			JOptionPane.showMessageDialog(null,"Conta101 - Erro "+erro+" ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}

	public void BuscarConta101 (int quemchama, String chave) {
		lerConta101(chave, " = ", "", 5);
	}

	/**
	 * Next account after the current key. When there is none, the fields stay as they were.
	 */
	public void BuscarMaiorConta101 (int quemchama, String chave) {
		lerConta101(chave, " > ", "", 13);
	}

	/**
	 * Previous account before the current key. When there is none, the fields stay as they were.
	 */
	public void BuscarMenorConta101 (int quemchama, String chave) {
		lerConta101(chave, " < ", " desc", 15);
	}

}//Fim class
