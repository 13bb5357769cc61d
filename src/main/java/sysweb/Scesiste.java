/*
 * Keeps one row of the Scesiste configuration table in memory and moves it to and from the
 * database with SQL text built by string concatenation. Each database method gets a connection
 * from Conexao.obterConexao(), sets RetornoBancoScesiste to 0, runs one statement, and sets it to
 * 1 only when the statement ran; for reads, it is 1 only when a row was loaded. Failures are not
 * thrown; they are shown to the operator in a JOptionPane dialog with a numbered message. The
 * field codigo is both the key and the navigation cursor. Callers set it with setcodigo before
 * BuscarScesiste, AlterarScesiste or deleteScesiste, and the first, last, next and previous
 * methods overwrite it with the row they load.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * An instance keeps no connection between calls, since every database method opens its own. The
 * in-memory values do persist between calls. That is what lets a caller load a row, change a few
 * fields with setters, and call AlterarScesiste: the edited columns change and the rest are
 * rewritten with their loaded values.
 */
public class Scesiste {
      
//------------------------------------------------------------------------------
// Tabela Scesiste --- Configuracao do sistema
//------------------------------------------------------------------------------
	private int codigo  = 0;
	/**
	 * Together with codigo above, each field from here to con_desc_not_hi mirrors the database
	 * column of the same name. Their order is the column order used in every SELECT and INSERT
	 * below, so result position 1 is codigo and position 41 is con_desc_not_hi.
	 */
	private int caixa_filial = 0;
        private int banco_movimento = 0;
        private int banco_liquidez = 0;
        private int u_banco = 0;
        private int u_banco_mov = 0;
        private int u_banco_aplic = 0;
        private int nr_ordem = 0;
        private int nr_ordem_compra = 0;
        private int nota_nr_prod = 0;
        private int nota_nr_serv = 0;
        /**
         * The BigDecimal fields start at zero. After any load they hold whatever getBigDecimal
         * returned, which is null for a NULL column, and valorSql writes such a null back as SQL
         * null.
         */
        private BigDecimal pis = new BigDecimal(0);
        private BigDecimal cofins = new BigDecimal(0);
        private int codigo_iss = 0;
        private int codigo_iss_his = 0;
        /**
         * Dates start as null and stay null until set or loaded. A date loaded from the database
         * is a java.sql.Date.
         */
        private java.util.Date date_a = null;
        private java.util.Date date_ctrt = null;
        private BigDecimal percentual_ir = new BigDecimal(0);
        private BigDecimal irpj_simples = new BigDecimal(0);
        private int historico_apro = 0;
        private int historico_pag = 0;
        private int historico_desp = 0;
        private int histo_banco_pag = 0;
        private int juros_pagos = 0;
        private int historico_juros = 0;
        private int desonto_receb = 0;
        private int historico_desc = 0;
        private int conta_irrf = 0;
        private int conta_irrf_his = 0;
        private int conta_csll = 0;
        private int conta_csll_his = 0;
        private int conta_pis = 0;
        private int conta_pis_his = 0;
        private int conta_inss = 0;
        private int conta_inss_his = 0;
        private int con_cofins = 0;
        private int con_cofins_hi = 0;
        private int con_irrf2 = 0;
        private int con_irrf2_his = 0;
        private int con_desc_nota = 0;
        private int con_desc_not_hi = 0;
	/**
	 * Holds the text of the last date passed to setdate_a or setdate_ctrt, in whichever format the
	 * caller chose. Both setters share it, so it reflects only the more recent of the two calls.
	 */
	private String FormataData = null;
	/**
	 * Status of the last database method: 1 when it completed, and 0 when it failed or, for the
	 * loading methods, found no row. Each method resets it to 0 first, so a 1 left by an earlier
	 * call never survives a failed one.
	 */
	private int RetornoBancoScesiste = 0;

//------------------------------------------------------------------------------

	public void LimpaVariavelScesiste(){
		// Restores every field to its declared default, codigo included. A following
		// BuscarMenorScesiste therefore takes its codigo == 0 branch and loads the first row,
		// while BuscarMaiorScesiste searches from codigo 0 upward.
		codigo = 0;
		caixa_filial = 0;
                banco_movimento = 0;
                banco_liquidez = 0;
                u_banco = 0;
                u_banco_mov = 0;
                u_banco_aplic = 0;
                nr_ordem = 0;
                nr_ordem_compra = 0;
                nota_nr_prod = 0;
                nota_nr_serv = 0;
                // Fresh zero objects are created here rather than keeping the loaded ones, so
                // callers that still hold an old reference from getpis or getcofins are not
                // affected by later loads.
                pis = new BigDecimal(0);
                cofins = new BigDecimal(0);
                codigo_iss = 0;
                codigo_iss_his = 0;
                date_a = null;
                date_ctrt = null;
                percentual_ir = new BigDecimal(0);
                irpj_simples = new BigDecimal(0);
                historico_apro = 0;
                historico_pag = 0;
                historico_desp = 0;
                histo_banco_pag = 0;
                juros_pagos = 0;
                historico_juros = 0;
                desonto_receb = 0;
                historico_desc = 0;
                conta_irrf = 0;
                conta_irrf_his = 0;
                conta_csll = 0;
                conta_csll_his = 0;
                conta_pis = 0;
                conta_pis_his = 0;
                conta_inss = 0;
                conta_inss_his = 0;
                con_cofins = 0;
                con_cofins_hi = 0;
                con_irrf2 = 0;
                con_irrf2_his = 0;
                con_desc_nota = 0;
                con_desc_not_hi = 0;
		FormataData = null;
 		// Clearing the status too means getRetornoBancoScesiste reads 0 right after this call,
 		// until a database method runs.
 		RetornoBancoScesiste = 0;
	}

//------------------------------------------------------------------------------
//Scesiste --- getden
//------------------------------------------------------------------------------

	public int getcodigo(){return codigo; }
	/**
	 * Plain accessors that never touch the database. They return whatever the last setter or load
	 * left, including values from a row reached by a navigation method.
	 */
	public int getcaixa_filial(){return caixa_filial; }
        public int getbanco_movimento(){return banco_movimento; }
        public int getbanco_liquidez(){return banco_liquidez; }
        public int getu_banco(){return u_banco; }
        public int getu_banco_mov(){return u_banco_mov; }
        public int getu_banco_aplic(){return u_banco_aplic; }
        public int getnr_ordem(){return nr_ordem; }
        public int getnr_ordem_compra(){return nr_ordem_compra; }
        public int getnota_nr_prod(){return nota_nr_prod; }
        public int getnota_nr_serv(){return nota_nr_serv; }
        /**
         * Returns the held BigDecimal object itself, which is null after loading a NULL column.
         */
        public BigDecimal getpis(){return pis; }
        public BigDecimal getcofins(){return cofins; }
        public int getcodigo_iss(){return codigo_iss; }
        public int getcodigo_iss_his(){return codigo_iss_his; }
        /**
         * Returns null when the date was never set or the loaded column was NULL.
         */
        public Date getdate_a(){return date_a; }
        public Date getdate_ctrt(){return date_ctrt; }
        public BigDecimal getpercentual_ir(){return percentual_ir; }
        public BigDecimal getirpj_simples(){return irpj_simples; }
        public int gethistorico_apro(){return historico_apro; }
        public int gethistorico_pag(){return historico_pag; }
        public int gethistorico_desp(){return historico_desp; }
        public int gethisto_banco_pag(){return histo_banco_pag; }
        public int getjuros_pagos(){return juros_pagos; }
        public int gethistorico_juros(){return historico_juros; }
        public int getdesonto_receb(){return desonto_receb; }
        public int gethistorico_desc(){return historico_desc; }
        public int getconta_irrf(){return conta_irrf; }
        public int getconta_irrf_his(){return conta_irrf_his; }
        public int getconta_csll(){return conta_csll; }
        public int getconta_csll_his(){return conta_csll_his; }
        public int getconta_pis(){return conta_pis; }
        public int getconta_pis_his(){return conta_pis_his; }
        public int getconta_inss(){return conta_inss; }
        public int getconta_inss_his(){return conta_inss_his; }
        public int getcon_cofins(){return con_cofins; }
        public int getcon_cofins_hi(){return con_cofins_hi; }
        public int getcon_irrf2(){return con_irrf2; }
        public int getcon_irrf2_his(){return con_irrf2_his; }
        public int getcon_desc_nota(){return con_desc_nota; }
        public int getcon_desc_not_hi(){return con_desc_not_hi; }
	/**
	 * The database methods return nothing, so read this after each one to learn whether it
	 * succeeded or, for loads, whether a row was found.
	 */
	public int getRetornoBancoScesiste(){return RetornoBancoScesiste; }


//------------------------------------------------------------------------------
//Scesiste --- setden
//------------------------------------------------------------------------------

	public void setcodigo(int codigo){ this.codigo = codigo; }
	/**
	 * Setters only change memory; nothing reaches the database until IncluirScesiste or
	 * AlterarScesiste builds its SQL from the fields. setcodigo, just above, also chooses the row
	 * that BuscarScesiste, AlterarScesiste and deleteScesiste address.
	 */
	public void setcaixa_filial(int caixa_filial){ this.caixa_filial = caixa_filial; }
        public void setbanco_movimento(int banco_movimento){ this.banco_movimento = banco_movimento; }
        public void setbanco_liquidez(int banco_liquidez){ this.banco_liquidez = banco_liquidez; }
        public void setu_banco(int u_banco){ this.u_banco = u_banco; }
        public void setu_banco_mov(int u_banco_mov){ this.u_banco_mov = u_banco_mov; }
        public void setu_banco_aplic(int u_banco_aplic){ this.u_banco_aplic = u_banco_aplic; }
        public void setnr_ordem(int nr_ordem){ this.nr_ordem = nr_ordem; }
        public void setnr_ordem_compra(int nr_ordem_compra){ this.nr_ordem_compra = nr_ordem_compra; }
        public void setnota_nr_prod(int nota_nr_prod){ this.nota_nr_prod = nota_nr_prod; }
        public void setnota_nr_serv(int nota_nr_serv){ this.nota_nr_serv = nota_nr_serv; }
        /**
         * Stores the caller's object as given. Passing null makes the next insert or update write
         * SQL null for pis.
         */
        public void setpis(BigDecimal pis){ this.pis = pis; }
        public void setcofins(BigDecimal cofins){ this.cofins = cofins; }
        public void setcodigo_iss(int codigo_iss){ this.codigo_iss = codigo_iss; }
        public void setcodigo_iss_his(int codigo_iss_his){ this.codigo_iss_his = codigo_iss_his; }
	// tipoFormato 1 = formato do usuario, outro valor = formato postgres
	public void setdate_a(java.util.Date date_a, int tipoFormato){
                // The date is stored before formatting, so date_a is already set if the formatting
                // below throws.
                this.date_a = date_a;
                if (tipoFormato == 1 ) {
                    // The formatted text goes only to FormataData. The insert and update read
                    // date_a itself through valorSql, so the format chosen here does not change
                    // what is written.
                    FormataData = Validacao.formato_usuario_data.format(this.date_a);
                } else {
                    FormataData = Validacao.formato_postgres_data.format(this.date_a);
                }
        }
	public void setdate_ctrt(java.util.Date date_ctrt, int tipoFormato){
                // Same steps as setdate_a, but for date_ctrt. Both write the same FormataData, so
                // calling setdate_a and then setdate_ctrt leaves only the date_ctrt text there.
                this.date_ctrt = date_ctrt;
                if (tipoFormato == 1 ) {
                    FormataData = Validacao.formato_usuario_data.format(this.date_ctrt);
                } else {
                    FormataData = Validacao.formato_postgres_data.format(this.date_ctrt);
                }
        }
        /**
         * Like pis and cofins, these store the given object unchanged, and a null is written back
         * as SQL null.
         */
        public void setpercentual_ir(BigDecimal percentual_ir){ this.percentual_ir = percentual_ir; }
        public void setirpj_simples(BigDecimal irpj_simples){ this.irpj_simples = irpj_simples; }
        public void sethistorico_apro(int historico_apro){ this.historico_apro = historico_apro; }
        public void sethistorico_pag(int historico_pag){ this.historico_pag = historico_pag; }
        public void sethistorico_desp(int historico_desp){ this.historico_desp = historico_desp; }
        public void sethisto_banco_pag(int histo_banco_pag){ this.histo_banco_pag = histo_banco_pag; }
        public void setjuros_pagos(int juros_pagos){ this.juros_pagos = juros_pagos; }
        public void sethistorico_juros(int historico_juros){ this.historico_juros = historico_juros; }
        public void setdesonto_receb(int desonto_receb){ this.desonto_receb = desonto_receb; }
        public void sethistorico_desc(int historico_desc){ this.historico_desc = historico_desc; }
        public void setconta_irrf(int conta_irrf){ this.conta_irrf = conta_irrf; }
        public void setconta_irrf_his(int conta_irrf_his){ this.conta_irrf_his = conta_irrf_his; }
        public void setconta_csll(int conta_csll){ this.conta_csll = conta_csll; }
        public void setconta_csll_his(int conta_csll_his){ this.conta_csll_his = conta_csll_his; }
        public void setconta_pis(int conta_pis){ this.conta_pis = conta_pis; }
        public void setconta_pis_his(int conta_pis_his){ this.conta_pis_his = conta_pis_his; }
        public void setconta_inss(int conta_inss){ this.conta_inss = conta_inss; }
        public void setconta_inss_his(int conta_inss_his){ this.conta_inss_his = conta_inss_his; }
        public void setcon_cofins(int con_cofins){ this.con_cofins = con_cofins; }
        public void setcon_cofins_hi(int con_cofins_hi){ this.con_cofins_hi = con_cofins_hi; }
        public void setcon_irrf2(int con_irrf2){ this.con_irrf2 = con_irrf2; }
        public void setcon_irrf2_his(int con_irrf2_his){ this.con_irrf2_his = con_irrf2_his; }
        public void setcon_desc_nota(int con_desc_nota){ this.con_desc_nota = con_desc_nota; }
        public void setcon_desc_not_hi(int con_desc_not_hi){ this.con_desc_not_hi = con_desc_not_hi; }
	/**
	 * Lets a caller reset the status. Every database method overwrites it on its next run.
	 */
	public void setRetornoBancoScesiste(int RetornoBancoScesiste){ this.RetornoBancoScesiste = RetornoBancoScesiste; }


//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	// a value that is null goes as SQL null, the others quoted
	private static String valorSql(Object valor) {
		// The text of a non-null value comes from its toString. For example, a BigDecimal 0.65
		// becomes '0.65', while null becomes the bare word null with no quotes, so the column
		// receives NULL.
		return valor == null ? "null" : "'" + valor + "'";
	}

	 /**
	  * Writes every field over the row whose codigo equals the current codigo, so the whole row is
	  * replaced by what is in memory. If only some fields were changed with setters, load the row
	  * first with BuscarScesiste or a navigation method so the other columns keep their stored
	  * values.
	  */
	 public void AlterarScesiste() {

        Connection con = Conexao.obterConexao();
	Statement st;

	String q = ""; 
	// Reset before anything can fail, so an exception while connecting or executing leaves 0.
	RetornoBancoScesiste = 0;
	// The SET list names every column in field order. A new table column must be added here, in
	// both lists of IncluirScesiste, in each SELECT list and in each block of positional reads,
	// with matching positions.
	q += " update  Scesiste  " ;
	// Integers are wrapped in quotes, so codigo 12 becomes '12', and the database converts the
	// quoted text to the column type. codigo is set to its own value because the WHERE clause uses
	// the same number.
	q += " set  codigo = " + "'" + codigo + "'" + "," ;
	q += " caixa_filial = " + "'" + caixa_filial + "'" + "," ;
        q += " banco_movimento = " + "'" + banco_movimento + "'" + "," ;
        q += " banco_liquidez = " + "'" + banco_liquidez + "'" + "," ;
        q += " u_banco = " + "'" + u_banco + "'" + "," ;
        q += " u_banco_mov = " + "'" + u_banco_mov + "'" + "," ;
        q += " u_banco_aplic = " + "'" + u_banco_aplic + "'" + "," ;
        q += " nr_ordem = " + "'" + nr_ordem + "'" + "," ;
        q += " nr_ordem_compra = " + "'" + nr_ordem_compra + "'" + "," ;
        q += " nota_nr_prod = " + "'" + nota_nr_prod + "'" + "," ;
        q += " nota_nr_serv = " + "'" + nota_nr_serv + "'" + "," ;
        // pis and cofins go through valorSql so that a null taken from a NULL column becomes SQL
        // null rather than the quoted text 'null'.
        q += " pis = " + valorSql(pis) + "," ;
        q += " cofins = " + valorSql(cofins) + "," ;
        q += " codigo_iss = " + "'" + codigo_iss + "'" + "," ;
        q += " codigo_iss_his = " + "'" + codigo_iss_his + "'" + "," ;
        // Dates and BigDecimals enter the text through their toString form, not through
        // FormataData; an empty one (never set, or NULL when read) goes as SQL null.
        q += " date_a = " + valorSql(date_a) + "," ;
        q += " date_ctrt = " + valorSql(date_ctrt) + "," ;
        q += " percentual_ir = " + valorSql(percentual_ir) + "," ;
        q += " irpj_simples = " + valorSql(irpj_simples) + "," ;
        q += " historico_apro = " + "'" + historico_apro + "'" + "," ;
        q += " historico_pag = " + "'" + historico_pag + "'" + "," ;
        q += " historico_desp = " + "'" + historico_desp + "'" + "," ;
        q += " histo_banco_pag = " + "'" + histo_banco_pag + "'" + "," ;
        q += " juros_pagos = " + "'" + juros_pagos + "'" + "," ;
        q += " historico_juros = " + "'" + historico_juros + "'" + "," ;
        q += " desonto_receb = " + "'" + desonto_receb + "'" + "," ;
        q += " historico_desc = " + "'" + historico_desc + "'" + "," ;
        q += " conta_irrf = " + "'" + conta_irrf + "'" + "," ;
        q += " conta_irrf_his = " + "'" + conta_irrf_his + "'" + "," ;
        q += " conta_csll = " + "'" + conta_csll + "'" + "," ;
        q += " conta_csll_his = " + "'" + conta_csll_his + "'" + "," ;
        q += " conta_pis = " + "'" + conta_pis + "'" + "," ;
        q += " conta_pis_his = " + "'" + conta_pis_his + "'" + "," ;
        q += " conta_inss = " + "'" + conta_inss + "'" + "," ;
        q += " conta_inss_his = " + "'" + conta_inss_his + "'" + "," ;
        q += " con_cofins = " + "'" + con_cofins + "'" + "," ;
        q += " con_cofins_hi = " + "'" + con_cofins_hi + "'" + "," ;
        q += " con_irrf2 = " + "'" + con_irrf2 + "'" + "," ;
        q += " con_irrf2_his = " + "'" + con_irrf2_his + "'" + "," ;
        q += " con_desc_nota = " + "'" + con_desc_nota + "'" + "," ;
        // The last assignment has no trailing comma because the WHERE clause follows it. Appending
        // a column means moving the comma.
        q += " con_desc_not_hi = " + "'" + con_desc_not_hi + "'" ;
	q += "  where codigo='" + codigo + "'";

            try {
                st = con.createStatement();
                // The affected-row count is ignored, so a 1 means the statement ran, not that a
                // row with this codigo existed and changed.
                st.executeUpdate(q);
                // Set before the closes, so a failure while closing shows a dialog but leaves the
                // status at 1.
                RetornoBancoScesiste = 1;
                st.close();
                con.close();
            } 
            catch (SQLException e1) {
		// An SQL error shows the driver message with code 1, and the status stays 0 when the
		// update itself failed.
		JOptionPane.showMessageDialog(null, "Scesiste - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e2) {
              // Any non-SQL exception raised in the try block shows code 2 with its message. The
              // status stays 0 unless it had already been set to 1.
              JOptionPane.showMessageDialog(null, "Scesiste - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          }      
	}
//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void IncluirScesiste() {

        // Inserts a new row from all 41 fields, codigo included, so the caller supplies the key.
        // If the database rejects the row, for example over an existing key, the SQLException
        // appears as Erro 3 and the status stays 0.
        Connection con = Conexao.obterConexao();
	Statement st;

	String q = ""; 
        // Reset first, so only a completed insert reports 1.
        RetornoBancoScesiste = 0;

	// The column list and the values list below must stay in the same order with one entry each.
	// The 41 names here pair by position with the 41 values after VALUES.
	q += " insert into Scesiste (";
	q += "codigo,";
	q += "caixa_filial,";
        q += "banco_movimento,";
        q += "banco_liquidez,";
        q += "u_banco,";
        q += "u_banco_mov,";
        q += "u_banco_aplic,";
        q += "nr_ordem,";
        q += "nr_ordem_compra,";
        q += "nota_nr_prod,";
        q += "nota_nr_serv,";
        q += "pis,";
        q += "cofins,";
        q += "codigo_iss,";
        q += "codigo_iss_his,";
        q += "date_a,";
        q += "date_ctrt,";
        q += "percentual_ir,";
        q += "irpj_simples,";
        q += "historico_apro,";
        q += "historico_pag,";
        q += "historico_desp,";
        q += "histo_banco_pag,";
        q += "juros_pagos,";
        q += "historico_juros,";
        q += "desonto_receb,";
        q += "historico_desc,";
        q += "conta_irrf,";
        q += "conta_irrf_his,";
        q += "conta_csll,";
        q += "conta_csll_his,";
        q += "conta_pis,";
        q += "conta_pis_his,";
        q += "conta_inss,";
        q += "conta_inss_his,";
        q += "con_cofins,";
        q += "con_cofins_hi,";
        q += "con_irrf2,";
        q += "con_irrf2_his,";
        q += "con_desc_nota,";
        // No comma after the last name, which closes the column list.
        q += "con_desc_not_hi";
	q += ")   values   (";
	q += "'" + codigo + "'" + "," ;
	q += "'" + caixa_filial + "'" + "," ;
        q += "'" + banco_movimento + "'" + "," ;
        q += "'" + banco_liquidez + "'" + "," ;
        q += "'" + u_banco + "'" + "," ;
        q += "'" + u_banco_mov + "'" + "," ;
        q += "'" + u_banco_aplic + "'" + "," ;
        q += "'" + nr_ordem + "'" + "," ;
        q += "'" + nr_ordem_compra + "'" + "," ;
        q += "'" + nota_nr_prod + "'" + "," ;
        q += "'" + nota_nr_serv + "'" + "," ;
        // Nullable objects go through valorSql, while every int value is quoted directly because
        // an int cannot be null.
        q += valorSql(pis) + "," ;
        q += valorSql(cofins) + "," ;
        q += "'" + codigo_iss + "'" + "," ;
        q += "'" + codigo_iss_his + "'" + "," ;
        q += valorSql(date_a) + "," ;
        q += valorSql(date_ctrt) + "," ;
        q += valorSql(percentual_ir) + "," ;
        q += valorSql(irpj_simples) + "," ;
        q += "'" + historico_apro + "'" + "," ;
        q += "'" + historico_pag + "'" + "," ;
        q += "'" + historico_desp + "'" + "," ;
        q += "'" + histo_banco_pag + "'" + "," ;
        q += "'" + juros_pagos + "'" + "," ;
        q += "'" + historico_juros + "'" + "," ;
        q += "'" + desonto_receb + "'" + "," ;
        q += "'" + historico_desc + "'" + "," ;
        q += "'" + conta_irrf + "'" + "," ;
        q += "'" + conta_irrf_his + "'" + "," ;
        q += "'" + conta_csll + "'" + "," ;
        q += "'" + conta_csll_his + "'" + "," ;
        q += "'" + conta_pis + "'" + "," ;
        q += "'" + conta_pis_his + "'" + "," ;
        q += "'" + conta_inss + "'" + "," ;
        q += "'" + conta_inss_his + "'" + "," ;
        q += "'" + con_cofins + "'" + "," ;
        q += "'" + con_cofins_hi + "'" + "," ;
        q += "'" + con_irrf2 + "'" + "," ;
        q += "'" + con_irrf2_his + "'" + "," ;
        q += "'" + con_desc_nota + "'" + "," ;
        q += "'" + con_desc_not_hi + "'" ;
        // Closes the VALUES list, so the statement is complete before it runs.
        q += ")"; 

            try {
                st = con.createStatement();
                st.executeUpdate(q);
                // As in AlterarScesiste, the status becomes 1 as soon as the statement runs,
                // before the closes.
                RetornoBancoScesiste = 1;
                st.close();
                con.close();
            } 
            catch (SQLException e3) {
		   // Codes 3 and 4 in the dialog identify this method.
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e4) {
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void BuscarScesiste() {

        // Loads the row whose codigo equals the current codigo into the fields, so codigo must be
        // set first. If no row matches, the loop body never runs, every field keeps its previous
        // value and the status stays 0.
        Connection con = Conexao.obterConexao();

	Statement st;
	ResultSet rs;

	String q = ""; 
        RetornoBancoScesiste = 0;

	// The select list order is what the positional reads below depend on: position 12 is pis, 16
	// is date_a and 41 is con_desc_not_hi. Moving a name here means renumbering the reads.
	q += " Select  ";
	q += "codigo,";
	q += "caixa_filial,";
        q += "banco_movimento,";
        q += "banco_liquidez,";
        q += "u_banco,";
        q += "u_banco_mov,";
        q += "u_banco_aplic,";
        q += "nr_ordem,";
        q += "nr_ordem_compra,";
        q += "nota_nr_prod,";
        q += "nota_nr_serv,";
        q += "pis,";
        q += "cofins,";
        q += "codigo_iss,";
        q += "codigo_iss_his,";
        q += "date_a,";
        q += "date_ctrt,";
        q += "percentual_ir,";
        q += "irpj_simples,";
        q += "historico_apro,";
        q += "historico_pag,";
        q += "historico_desp,";
        q += "histo_banco_pag,";
        q += "juros_pagos,";
        q += "historico_juros,";
        q += "desonto_receb,";
        q += "historico_desc,";
        q += "conta_irrf,";
        q += "conta_irrf_his,";
        q += "conta_csll,";
        q += "conta_csll_his,";
        q += "conta_pis,";
        q += "conta_pis_his,";
        q += "conta_inss,";
        q += "conta_inss_his,";
        q += "con_cofins,";
        q += "con_cofins_hi,";
        q += "con_irrf2,";
        q += "con_irrf2_his,";
        q += "con_desc_nota,";
        q += "con_desc_not_hi";
	q += "   from  Scesiste  ";
	// The key is quoted the same way as in the update, so codigo 12 gives where codigo='12'.
	q += "  where codigo='" + codigo + "'";

            try {
                st = con.createStatement();
                rs = st.executeQuery(q);

                // A loop rather than a single test: if several rows shared the codigo, each would
                // be copied in turn and the last one read would remain in the fields.
                while (rs.next()) {

		// codigo is read back too, so after a load it is exactly the stored key.
		codigo = rs.getInt(1);
		caixa_filial = rs.getInt(2);
                banco_movimento = rs.getInt(3);
                banco_liquidez = rs.getInt(4);
                u_banco = rs.getInt(5);
                u_banco_mov = rs.getInt(6);
                u_banco_aplic = rs.getInt(7);
                nr_ordem = rs.getInt(8);
                nr_ordem_compra = rs.getInt(9);
                nota_nr_prod = rs.getInt(10);
                nota_nr_serv = rs.getInt(11);
                // getBigDecimal returns null for a NULL column, while getInt returns 0. A NULL
                // integer column therefore looks the same in memory as a stored 0, and a later
                // update writes it back as '0'.
                pis = rs.getBigDecimal(12);
                cofins = rs.getBigDecimal(13);
                codigo_iss = rs.getInt(14);
                codigo_iss_his = rs.getInt(15);
                // getDate returns a java.sql.Date, or null for NULL. AlterarScesiste later writes
                // this same object back through valorSql.
                date_a = rs.getDate(16);
                date_ctrt = rs.getDate(17);
                percentual_ir = rs.getBigDecimal(18);
                irpj_simples = rs.getBigDecimal(19);
                historico_apro = rs.getInt(20);
                historico_pag = rs.getInt(21);
                historico_desp = rs.getInt(22);
                histo_banco_pag = rs.getInt(23);
                juros_pagos = rs.getInt(24);
                historico_juros = rs.getInt(25);
                desonto_receb = rs.getInt(26);
                historico_desc = rs.getInt(27);
                conta_irrf = rs.getInt(28);
                conta_irrf_his = rs.getInt(29);
                conta_csll = rs.getInt(30);
                conta_csll_his = rs.getInt(31);
                conta_pis = rs.getInt(32);
                conta_pis_his = rs.getInt(33);
                conta_inss = rs.getInt(34);
                conta_inss_his = rs.getInt(35);
                con_cofins = rs.getInt(36);
                con_cofins_hi = rs.getInt(37);
                con_irrf2 = rs.getInt(38);
                con_irrf2_his = rs.getInt(39);
                con_desc_nota = rs.getInt(40);
                con_desc_not_hi = rs.getInt(41);


		// Set inside the loop, so it becomes 1 only when at least one row was read.
		RetornoBancoScesiste = 1;
                }
                st.close();
                con.close();
                rs.close();
            } 
            catch (SQLException e5) {
        	   // Codes 5 and 6 in the dialog identify this method.
        	   JOptionPane.showMessageDialog(null, "Scesiste - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e6) {
        	   JOptionPane.showMessageDialog(null, "Scesiste - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco deleteScesiste
//  Retorno 
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void deleteScesiste() {
        // Deletes the row whose codigo equals the current codigo. The in-memory fields are not
        // cleared, so the object still holds the deleted row's values and could re-insert them
        // with IncluirScesiste.
        Connection con = Conexao.obterConexao();

	Statement st;

	String q = ""; 
	RetornoBancoScesiste = 0;


	q += " delete  "; 
	q += "   from  Scesiste  ";
	// With codigo 0, as after LimpaVariavelScesiste, this targets a row with codigo 0.
	q += "  where codigo='" + codigo + "'";

            try {
                st = con.createStatement();
                // As with the update, the count of deleted rows is not checked, so deleting a
                // codigo that does not exist still sets the status to 1.
                st.executeUpdate(q);

                RetornoBancoScesiste = 1;
                st.close();
                con.close();
            } 
            catch (SQLException e7) {
        	   // Codes 7 and 8 in the dialog identify this method.
        	   JOptionPane.showMessageDialog(null, "Scesiste - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e8) {
               JOptionPane.showMessageDialog(null, "Scesiste - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco Inicioarquivo - primeiro registro
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void InicioarquivoScesiste() {
            
        // Loads the row with the smallest codigo as the first record. On an empty table nothing is
        // copied, the fields keep their previous values and the status stays 0.
        Connection con = Conexao.obterConexao();
	Statement st;
	ResultSet rs;

	String q = ""; 
        RetornoBancoScesiste = 0;
        
	q += " Select  ";
	q += "codigo,";
	q += "caixa_filial,";
        q += "banco_movimento,";
        q += "banco_liquidez,";
        q += "u_banco,";
        q += "u_banco_mov,";
        q += "u_banco_aplic,";
        q += "nr_ordem,";
        q += "nr_ordem_compra,";
        q += "nota_nr_prod,";
        q += "nota_nr_serv,";
        q += "pis,";
        q += "cofins,";
        q += "codigo_iss,";
        q += "codigo_iss_his,";
        q += "date_a,";
        q += "date_ctrt,";
        q += "percentual_ir,";
        q += "irpj_simples,";
        q += "historico_apro,";
        q += "historico_pag,";
        q += "historico_desp,";
        q += "histo_banco_pag,";
        q += "juros_pagos,";
        q += "historico_juros,";
        q += "desonto_receb,";
        q += "historico_desc,";
        q += "conta_irrf,";
        q += "conta_irrf_his,";
        q += "conta_csll,";
        q += "conta_csll_his,";
        q += "conta_pis,";
        q += "conta_pis_his,";
        q += "conta_inss,";
        q += "conta_inss_his,";
        q += "con_cofins,";
        q += "con_cofins_hi,";
        q += "con_irrf2,";
        q += "con_irrf2_his,";
        q = q + "con_desc_nota,";
        q += "con_desc_not_hi";
	q += "   from  Scesiste  ";
        // Ascending order with offset 0 and limit 1 returns at most the single lowest codigo. With
        // codes 3, 7 and 9, it returns row 3.
        q += " order by codigo";
        q = q + " offset 0 limit 1 ";

            try {
                // A scroll-insensitive result set is requested because JDBC's first() throws on a
                // forward-only result set.
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                rs = st.executeQuery(q);
                // first() is false when the query returned no rows, which skips the copy.
                if (rs.first()) {
		codigo = rs.getInt(1);
		caixa_filial = rs.getInt(2);
                banco_movimento = rs.getInt(3);
                banco_liquidez = rs.getInt(4);
                u_banco = rs.getInt(5);
                u_banco_mov = rs.getInt(6);
                u_banco_aplic = rs.getInt(7);
                nr_ordem = rs.getInt(8);
                nr_ordem_compra = rs.getInt(9);
                nota_nr_prod = rs.getInt(10);
                nota_nr_serv = rs.getInt(11);
                pis = rs.getBigDecimal(12);
                cofins = rs.getBigDecimal(13);
                codigo_iss = rs.getInt(14);
                codigo_iss_his = rs.getInt(15);
                date_a = rs.getDate(16);
                date_ctrt = rs.getDate(17);
                percentual_ir = rs.getBigDecimal(18);
                irpj_simples = rs.getBigDecimal(19);
                historico_apro = rs.getInt(20);
                historico_pag = rs.getInt(21);
                historico_desp = rs.getInt(22);
                histo_banco_pag = rs.getInt(23);
                juros_pagos = rs.getInt(24);
                historico_juros = rs.getInt(25);
                desonto_receb = rs.getInt(26);
                historico_desc = rs.getInt(27);
                conta_irrf = rs.getInt(28);
                conta_irrf_his = rs.getInt(29);
                conta_csll = rs.getInt(30);
                conta_csll_his = rs.getInt(31);
                conta_pis = rs.getInt(32);
                conta_pis_his = rs.getInt(33);
                conta_inss = rs.getInt(34);
                conta_inss_his = rs.getInt(35);
                con_cofins = rs.getInt(36);
                con_cofins_hi = rs.getInt(37);
                con_irrf2 = rs.getInt(38);
                con_irrf2_his = rs.getInt(39);
                con_desc_nota = rs.getInt(40);
                con_desc_not_hi = rs.getInt(41);
                
		// Reached only after a row was copied, so a 1 here means the fields now hold the first
		// record.
		RetornoBancoScesiste = 1;
                   }
                st.close();
                con.close();
                rs.close();
            } 
            catch (SQLException e9) {
		   // Codes 9 and 10 in the dialog identify this method.
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e10) {
              JOptionPane.showMessageDialog(null, "Scesiste - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco Fimarquivo - Ultimo registro
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void FimarquivoScesiste() {
            
        // Loads the row with the largest codigo as the last record. Like InicioarquivoScesiste, it
        // leaves the fields unchanged and the status at 0 on an empty table.
        Connection con = Conexao.obterConexao();
	Statement st;
	ResultSet rs;

	String q = ""; 
        RetornoBancoScesiste = 0;
        
	q += " Select  ";
	q += "codigo,";
	q += "caixa_filial,";
        q += "banco_movimento,";
        q += "banco_liquidez,";
        q += "u_banco,";
        q += "u_banco_mov,";
        q += "u_banco_aplic,";
        q += "nr_ordem,";
        q += "nr_ordem_compra,";
        q += "nota_nr_prod,";
        q += "nota_nr_serv,";
        q += "pis,";
        q += "cofins,";
        q += "codigo_iss,";
        q += "codigo_iss_his,";
        q += "date_a,";
        q += "date_ctrt,";
        q += "percentual_ir,";
        q += "irpj_simples,";
        q += "historico_apro,";
        q += "historico_pag,";
        q += "historico_desp,";
        q += "histo_banco_pag,";
        q += "juros_pagos,";
        q += "historico_juros,";
        q += "desonto_receb,";
        q += "historico_desc,";
        q += "conta_irrf,";
        q += "conta_irrf_his,";
        q += "conta_csll,";
        q += "conta_csll_his,";
        q = q + "conta_pis,";
        q += "conta_pis_his,";
        q += "conta_inss,";
        q += "conta_inss_his,";
        q += "con_cofins,";
        q += "con_cofins_hi,";
        q += "con_irrf2,";
        q += "con_irrf2_his,";
        q += "con_desc_nota,";
        q += "con_desc_not_hi";
	q += "   from  Scesiste  ";
        // Descending order plus limit 1 yields only the highest codigo. With codes 3, 7 and 9, it
        // returns row 9.
        q += " order by codigo desc";
        q = q + " offset 0 limit 1 ";
        
            try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                rs = st.executeQuery(q);
                // With at most one row, last() lands on the same row first() would. It also needs
                // the scrollable type requested above, and it is false when nothing came back.
                if (rs.last()) {
		codigo = rs.getInt(1);
		caixa_filial = rs.getInt(2);
                banco_movimento = rs.getInt(3);
                banco_liquidez = rs.getInt(4);
                u_banco = rs.getInt(5);
                u_banco_mov = rs.getInt(6);
                u_banco_aplic = rs.getInt(7);
                nr_ordem = rs.getInt(8);
                nr_ordem_compra = rs.getInt(9);
                nota_nr_prod = rs.getInt(10);
                nota_nr_serv = rs.getInt(11);
                pis = rs.getBigDecimal(12);
                cofins = rs.getBigDecimal(13);
                codigo_iss = rs.getInt(14);
                codigo_iss_his = rs.getInt(15);
                date_a = rs.getDate(16);
                date_ctrt = rs.getDate(17);
                percentual_ir = rs.getBigDecimal(18);
                irpj_simples = rs.getBigDecimal(19);
                historico_apro = rs.getInt(20);
                historico_pag = rs.getInt(21);
                historico_desp = rs.getInt(22);
                histo_banco_pag = rs.getInt(23);
                juros_pagos = rs.getInt(24);
                historico_juros = rs.getInt(25);
                desonto_receb = rs.getInt(26);
                historico_desc = rs.getInt(27);
                conta_irrf = rs.getInt(28);
                conta_irrf_his = rs.getInt(29);
                conta_csll = rs.getInt(30);
                conta_csll_his = rs.getInt(31);
                conta_pis = rs.getInt(32);
                conta_pis_his = rs.getInt(33);
                conta_inss = rs.getInt(34);
                conta_inss_his = rs.getInt(35);
                con_cofins = rs.getInt(36);
                con_cofins_hi = rs.getInt(37);
                con_irrf2 = rs.getInt(38);
                con_irrf2_his = rs.getInt(39);
                con_desc_nota = rs.getInt(40);
                con_desc_not_hi = rs.getInt(41);
                
		// A 1 here means the fields now hold the row with the highest codigo.
		RetornoBancoScesiste = 1;
                   }
                st.close();
                con.close();
                rs.close();
            } 
            catch (SQLException e11) {
		   // Codes 11 and 12 in the dialog identify this method.
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e12) {
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco BuscarMaiorScesiste - informar o registro atual
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void BuscarMaiorScesiste() {

        // Moves to the next record by loading the row with the smallest codigo greater than the
        // current one. With codes 3, 7 and 9, starting from 7 it loads 9. Starting from 9 nothing
        // matches, so the fields keep 9 and the status is 0, which callers can treat as the end.
        Connection con = Conexao.obterConexao();
	Statement st;
	ResultSet rs;

	String q = ""; 
        RetornoBancoScesiste = 0;

	q += " Select  ";
	q += "codigo,";
	q += "caixa_filial,";
        q += "banco_movimento,";
        q += "banco_liquidez,";
        q += "u_banco,";
        q += "u_banco_mov,";
        q += "u_banco_aplic,";
        q += "nr_ordem,";
        q += "nr_ordem_compra,";
        q += "nota_nr_prod,";
        q += "nota_nr_serv,";
        q += "pis,";
        q += "cofins,";
        q += "codigo_iss,";
        q += "codigo_iss_his,";
        q += "date_a,";
        q += "date_ctrt,";
        q += "percentual_ir,";
        q += "irpj_simples,";
        q += "historico_apro,";
        q += "historico_pag,";
        q += "historico_desp,";
        q += "histo_banco_pag,";
        q += "juros_pagos,";
        q += "historico_juros,";
        q += "desonto_receb,";
        q += "historico_desc,";
        q += "conta_irrf,";
        q += "conta_irrf_his,";
        q += "conta_csll,";
        q += "conta_csll_his,";
        q += "conta_pis,";
        q += "conta_pis_his,";
        q += "conta_inss,";
        q += "conta_inss_his,";
        q += "con_cofins,";
        q += "con_cofins_hi,";
        q += "con_irrf2,";
        q += "con_irrf2_his,";
        q += "con_desc_nota,";
        q += "con_desc_not_hi";
	q += "   from  Scesiste  ";
	// The current codigo is the cursor, and loading a row replaces it, so repeated calls walk
	// forward one row at a time.
	q += "  where codigo>'" + codigo + "'";
	q += " order by codigo";
        q = q + " offset 0 limit 1 ";
        
        
            try {
                st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                rs = st.executeQuery(q);

                // next() moves onto the only possible row and needs no scrolling, unlike first()
                // and last() in the neighbouring methods.
                if (rs.next()) {

		codigo = rs.getInt(1);
		caixa_filial = rs.getInt(2);
                banco_movimento = rs.getInt(3);
                banco_liquidez = rs.getInt(4);
                u_banco = rs.getInt(5);
                u_banco_mov = rs.getInt(6);
                u_banco_aplic = rs.getInt(7);
                nr_ordem = rs.getInt(8);
                nr_ordem_compra = rs.getInt(9);
                nota_nr_prod = rs.getInt(10);
                nota_nr_serv = rs.getInt(11);
                pis = rs.getBigDecimal(12);
                cofins = rs.getBigDecimal(13);
                codigo_iss = rs.getInt(14);
                codigo_iss_his = rs.getInt(15);
                date_a = rs.getDate(16);
                date_ctrt = rs.getDate(17);
                percentual_ir = rs.getBigDecimal(18);
                irpj_simples = rs.getBigDecimal(19);
                historico_apro = rs.getInt(20);
                historico_pag = rs.getInt(21);
                historico_desp = rs.getInt(22);
                histo_banco_pag = rs.getInt(23);
                juros_pagos = rs.getInt(24);
                historico_juros = rs.getInt(25);
                desonto_receb = rs.getInt(26);
                historico_desc = rs.getInt(27);
                conta_irrf = rs.getInt(28);
                conta_irrf_his = rs.getInt(29);
                conta_csll = rs.getInt(30);
                conta_csll_his = rs.getInt(31);
                conta_pis = rs.getInt(32);
                conta_pis_his = rs.getInt(33);
                conta_inss = rs.getInt(34);
                conta_inss_his = rs.getInt(35);
                con_cofins = rs.getInt(36);
                con_cofins_hi = rs.getInt(37);
                con_irrf2 = rs.getInt(38);
                con_irrf2_his = rs.getInt(39);
                con_desc_nota = rs.getInt(40);
                con_desc_not_hi = rs.getInt(41);


		// Reached only when a later row exists, so 0 after this call means the current row was
		// already the last.
		RetornoBancoScesiste = 1;
                   }
                st.close();
                con.close();
                rs.close();
            } 
            catch (SQLException e13) {
		   // Codes 13 and 14 in the dialog identify this method.
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
            catch (Exception e14) {
		   JOptionPane.showMessageDialog(null, "Scesiste - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}      
	}

//------------------------------------------------------------------------------
//Scesiste --- Retorno Banco BuscarMenorScesiste - informar o registro atual
//  Retorno
//    	1 - "OK"
//    	0 - ERRO
//------------------------------------------------------------------------------

	public void BuscarMenorScesiste() {
            
            // Moves to the previous record. A codigo of 0, as on a fresh object or after
            // LimpaVariavelScesiste, has no position to step back from, so the first record is
            // loaded through InicioarquivoScesiste instead, which sets the status itself.
            if (codigo == 0) {
                InicioarquivoScesiste();
            } else {
                Connection con = Conexao.obterConexao();

                Statement st;
                ResultSet rs;

                String q = ""; 
                RetornoBancoScesiste = 0;

                q += " Select  ";
                q += "codigo,";
                q += "caixa_filial,";
                q += "banco_movimento,";
                q += "banco_liquidez,";
                q += "u_banco,";
                q += "u_banco_mov,";
                q += "u_banco_aplic,";
                q += "nr_ordem,";
                q += "nr_ordem_compra,";
                q += "nota_nr_prod,";
                q += "nota_nr_serv,";
                q += "pis,";
                q += "cofins,";
                q += "codigo_iss,";
                q += "codigo_iss_his,";
                q += "date_a,";
                q += "date_ctrt,";
                q += "percentual_ir,";
                q += "irpj_simples,";
                q += "historico_apro,";
                q += "historico_pag,";
                q += "historico_desp,";
                q += "histo_banco_pag,";
                q += "juros_pagos,";
                q += "historico_juros,";
                q += "desonto_receb,";
                q += "historico_desc,";
                q += "conta_irrf,";
                q += "conta_irrf_his,";
                q += "conta_csll,";
                q += "conta_csll_his,";
                q += "conta_pis,";
                q += "conta_pis_his,";
                q += "conta_inss,";
                q += "conta_inss_his,";
                q += "con_cofins,";
                q += "con_cofins_hi,";
                q += "con_irrf2,";
                q += "con_irrf2_his,";
                q += "con_desc_nota,";
                q += "con_desc_not_hi";
                q += "   from  Scesiste ";
                // Selects the largest codigo below the current one, using descending order and
                // limit 1. With codes 3, 7 and 9, starting from 7 it loads 3. Starting from 3
                // nothing matches, so the fields stay at 3 and the status is 0.
                q += "  where codigo<'" + codigo + "'";
                q += " order by codigo desc";
                q = q + " offset 0 limit 1 ";               

                    try {
                        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                        rs = st.executeQuery(q);
                        // first() is false when there is no earlier row, and then nothing is
                        // copied.
                        if (rs.first()) {

                codigo = rs.getInt(1);
                caixa_filial = rs.getInt(2);
                banco_movimento = rs.getInt(3);
                banco_liquidez = rs.getInt(4);
                u_banco = rs.getInt(5);
                u_banco_mov = rs.getInt(6);
                u_banco_aplic = rs.getInt(7);
                nr_ordem = rs.getInt(8);
                nr_ordem_compra = rs.getInt(9);
                nota_nr_prod = rs.getInt(10);
                nota_nr_serv = rs.getInt(11);
                pis = rs.getBigDecimal(12);
                cofins = rs.getBigDecimal(13);
                codigo_iss = rs.getInt(14);
                codigo_iss_his = rs.getInt(15);
                date_a = rs.getDate(16);
                date_ctrt = rs.getDate(17);
                percentual_ir = rs.getBigDecimal(18);
                irpj_simples = rs.getBigDecimal(19);
                historico_apro = rs.getInt(20);
                historico_pag = rs.getInt(21);
                historico_desp = rs.getInt(22);
                histo_banco_pag = rs.getInt(23);
                juros_pagos = rs.getInt(24);
                historico_juros = rs.getInt(25);
                desonto_receb = rs.getInt(26);
                historico_desc = rs.getInt(27);
                conta_irrf = rs.getInt(28);
                conta_irrf_his = rs.getInt(29);
                conta_csll = rs.getInt(30);
                conta_csll_his = rs.getInt(31);
                conta_pis = rs.getInt(32);
                conta_pis_his = rs.getInt(33);
                conta_inss = rs.getInt(34);
                conta_inss_his = rs.getInt(35);
                con_cofins = rs.getInt(36);
                con_cofins_hi = rs.getInt(37);
                con_irrf2 = rs.getInt(38);
                con_irrf2_his = rs.getInt(39);
                con_desc_nota = rs.getInt(40);
                con_desc_not_hi = rs.getInt(41);
                            
                // A 1 here means the cursor moved one row back.
                RetornoBancoScesiste = 1;
                           }
                        st.close();
                        con.close();
                        rs.close();
                    } 
                    catch (SQLException e15) {
                           // Codes 15 and 16 in the dialog identify this method.
                           JOptionPane.showMessageDialog(null, "Scesiste - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        } 
                    catch (Exception e16) {
                           JOptionPane.showMessageDialog(null, "Scesiste - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                        }
            }      
	}

}
