package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Holds one Sceinvent row (codigo = inventory year, natureza) plus RetornoBancoSceinvent, which
 * each SQL method resets to 0 and sets to 1 only when the statement ran or a row was found.
 */
public class Sceinvent {
	private int codigo ;
	private String natureza ;
	private int RetornoBancoSceinvent ;

	public Sceinvent() {
		// Starts from the same empty state that LimpaVariavelSceinvent gives, so natureza begins
		// as an empty string.
		LimpaVariavelSceinvent();
	}
	public void LimpaVariavelSceinvent() {
		this.codigo=0;
		this.natureza = "";
		this.RetornoBancoSceinvent = 0;
	}
	public int getcodigo () {
		 return this.codigo;
	}
	public String getnatureza () {
		  if (this.natureza== null)
	          return "";
		   	else
         return this.natureza.trim();
	}

	public int getRetornoBancoSceinvent () {
		 return this.RetornoBancoSceinvent;
	}
	public void setcodigo (int codigo) {
		 this.codigo = codigo;
	}
	public void setnatureza (String natureza) {
		 // natureza must not be null. It is stored upper-cased and trimmed, so verificanatureza
		 // treats blank input as empty.
		 this.natureza = natureza.toUpperCase().trim();
	}

// Verifica campo codigo
	public int verificacodigo (int codigo) {
		// The argument is overwritten. The result is 0 when the held codigo is above zero, else 1
		// after a dialog.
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

	/* Sessão Metodos SQL */

	// Runs an insert/update with its values as parameters; 1 means the statement ran.
	private void gravarSceinvent (String q, int erro, Object... valores) {
		this.RetornoBancoSceinvent = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			// valores[k] binds to placeholder k+1, so the values must follow the order of the ?
			// marks in q.
			for (int k=0; k<valores.length; k++) st.setObject(k+1, valores[k]);
			st.executeUpdate();
			// The flag is set as soon as executeUpdate returns, even when an update matched no
			// row.
			this.RetornoBancoSceinvent = 1;
			st.close();
			con.close();
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Sceinvent - Erro "+erro+" ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}

	// Reads the first row of a select on sceinvent; with no row the fields keep their values.
	private void lerSceinvent (String resto, int erro, Object valor) {
		this.RetornoBancoSceinvent = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" Select codigo, natureza from sceinvent "+resto+" offset 0 limit 1 ");
			// A null valor marks a clause with no placeholder. The int keys are boxed, so key
			// searches always bind.
			if (valor != null) st.setObject(1, valor);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				this.codigo = rs.getInt(1);
				this.natureza = rs.getString(2);
				this.RetornoBancoSceinvent = 1;
			}
			rs.close();
			st.close();
			con.close();
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"Sceinvent - Erro "+erro+" ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}

	public void AlterarSceinvent() {
		// natureza comes first and codigo second, matching the placeholders of the update.
		gravarSceinvent(" update sceinvent set natureza = ? where codigo = ?", 1, this.natureza, this.codigo);
	}

	public void IncluirSceinvent () {
		gravarSceinvent(" insert into sceinvent (codigo, natureza) values (?, ?)", 3, this.codigo, this.natureza);
	}

	public void BuscarSceinvent () {
		lerSceinvent(" where codigo = ?", 5, this.codigo);
	}

	public void InicioarquivoSceinvent () {
		lerSceinvent(" order by codigo", 9, null);
	}

	public void FimarquivoSceinvent () {
		lerSceinvent(" order by codigo desc", 11, null);
	}

	public void BuscarMaiorSceinvent () {
		// The comparison is strictly greater, so at the last record nothing is found, the flag is
		// 0 and the fields keep that record.
		lerSceinvent(" where codigo > ? order by codigo", 13, this.codigo);
	}

	public void BuscarMenorSceinvent () {
		// Zero means no current record, so moving back starts at the first record.
		if (this.codigo==0) {
			InicioarquivoSceinvent ();
		}
		else {
			lerSceinvent(" where codigo < ? order by codigo desc", 15, this.codigo);
		}
	}

}//Fim class
