/*
 * Holds one row of the scecli table in private fields and moves it between callers and the
 * database through SQL strings built by hand. Setters normalise input as it arrives: they
 * upper-case and trim text, and strip punctuation from postal codes, tax numbers and phones.
 * Getters return trimmed text and turn a null column into an empty string. Each database method
 * opens its own connection from Conexao, writes or reads the fields, then sets statusScecli and
 * RetornoBancoScecli for the caller to check; a failure only shows a dialog. Lookups, updates and
 * deletes key on codigo, so it must be set first.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * The object is stateful and reused. Every search or navigation call overwrites all 48 column
 * fields from the row it finds, and leaves them as they were when no row matches, so callers must
 * check getRetornoBancoScecli before trusting the fields.
 */
public class Scecli {

    /**
     * Record key: BuscarScecli, AlterarScecli and deleteScecli put it in their WHERE clause, and
     * BuscarMaiorScecli and BuscarMenorScecli compare against it. verificacodigo and
     * BuscarMenorScecli treat 0 as no current record.
     */
    private int codigo = 0;
    /**
     * Besides being stored, razao is the ordering and comparison key whenever a navigation method
     * receives a classificacao other than 0, so its stored spelling decides where a record falls
     * in that walk.
     */
    private String razao = "";
    private String fantasia = "";
    private String endereco = "";
    /**
     * Starts at 4 both here and in limparVariavelScecli, so a record built without setcontato is
     * written with contato 4, not 0.
     */
    private int contato = 4;
    private String cidade = "";
    private String uf = "";
    private String cep = "";
    private String cgc_cpf = "";
    private String inscricao = "";
    private String end_cobranca = "";
    private String cid_cobranca = "";
    private String cep_cobranca = "";
    private String bairro = "";
    /**
     * One-letter code that TabelaDisplay converts to and from its label; setfis_jur upper-cases
     * it, so a typed lower-case code is stored in the same case as the map keys.
     */
    private String fis_jur = "";
    /**
     * Starts at zero, but any search or navigation method can replace it with null when the column
     * is NULL, because rs.getBigDecimal returns null for SQL NULL and the getter passes the field
     * through unchanged.
     */
    private BigDecimal limite_credito = new BigDecimal(0);
    private BigDecimal maior_compra = new BigDecimal(0);
    /**
     * Null until set or read; IncluirScecli leaves this column out, while AlterarScecli writes an
     * unquoted SQL null when it is null.
     */
    private Date ultima_compra = null;
    private String observacao = "";
    private String ativo = "";
    private String aprovado = "";
    private String fone = "";
    private String fone_02 = "";
    private String email = "";
    private String uf_cobranca = "";
    private String representante = "";
    private String integra = "";
    private String nilve01 = "";
    private String nivel02 = "";
    private String nivel03 = "";
    private String nivel04 = "";
    private String nivel05 = "";
    /**
     * Like codigo_contabil, faturamento, regiao and transportadora, read with rs.getInt, so a NULL
     * column arrives as 0, and written to SQL as a quoted literal such as '0'.
     */
    private int sinal = 0;
    private String dia_nasc = "";
    private String mes_nasc = "";
    private String nivel06 = "";
    private String mercado = "";
    private int codigo_contabil = 0;
    private String cpf = "";
    private String consumidor = "";
    private String categoria = "";
    private String atividade = "";
    private int faturamento = 0;
    private int regiao = 0;
    private String usuario = "";
    private String final001 = "";
    private int transportadora = 0;
    private String bairro_cobranca = "";
    /**
     * Holds the message of the last successful database operation; no database method clears it
     * first, so after a failure it still shows the previous message.
     */
    private String statusScecli = "";
    /**
     * Text form of ultima_compra, produced only in setultima_compra; the search and navigation
     * methods replace ultima_compra without touching this field.
     */
    private String ultimaCompraFormatada = null;

    /**
     * Restores the values a new record starts from, which are not the same as a fresh object's.
     * ativo, aprovado, integra and consumidor become "S", and mercado, categoria and atividade get
     * fixed codes, while their initializers leave them empty. It also clears statusScecli and the
     * result flag.
     */
    public void limparVariavelScecli() {
        codigo = 0;
        razao = "";
        fantasia = "";
        endereco = "";

        contato = 4;

        cidade = "";
        uf = "";
        cep = "";
        cgc_cpf = "";
        inscricao = "";
        end_cobranca = "";
        cid_cobranca = "";
        cep_cobranca = "";
        bairro = "";
        fis_jur = "";
        limite_credito = new BigDecimal(0);
        maior_compra = new BigDecimal(0);
        ultima_compra = null;
        observacao = "";
        ativo = "S";
        aprovado = "S";
        fone = "";
        fone_02 = "";
        email = "";
        uf_cobranca = "";
        representante = "";
        integra = "S";

        nilve01 = "";
        nivel02 = "";
        nivel03 = "";
        nivel04 = "";
        nivel05 = "";

        sinal = 0;

        dia_nasc = "";
        mes_nasc = "";
        nivel06 = "";

        mercado = "0001";

        codigo_contabil = 0;

        cpf = "";
        consumidor = "S";
        categoria = "01";
        atividade = "000004";
        faturamento = 0;
        regiao = 0;
        usuario = "";
        final001 = "";
        transportadora = 0;
        bairro_cobranca = "";

        statusScecli = "";
        ultimaCompraFormatada = null;
        // Zeroing the flag here keeps a success from an earlier operation from being read as
        // belonging to the cleared record.
        RetornoBancoScecli = 0;
    }

    /**
     * The two labels that TabelaDisplay maps the codes F and J to, spelled identically, so a label
     * taken from this array can be turned back into its code by calling TabelaDisplay with any
     * qual other than 1.
     */
    public static String[] FisicaJuridica = {"Física", "Jurídica"};
    // Return Tabela display.
    public static String TabelaDisplay(String oba, String tabela, int qual) {
        // Converts between the fis_jur code and its label. With qual 1 the code is the key, so "J"
        // gives "Jurídica"; with any other qual the entries are scanned for the label, so "Física"
        // gives "F". An unknown code or label, or any tabela other than "FisicaJuridica", returns
        // null. A null tabela, or a null oba on the scanning path, throws NullPointerException.
        String retornoDisplay = null;

        if (tabela.equals("FisicaJuridica")) {
            // The map is rebuilt on every call and its keys are upper-case, so a lower-case code
            // such as "f" finds no label; setfis_jur upper-cases stored codes to match.
            HashMap<String, String> tabela3 = new HashMap<>();
            tabela3.put("F", "Física");
            tabela3.put("J", "Jurídica");

            if (qual == 1) {
                retornoDisplay = tabela3.get(oba);
            } else {
                // The scan has no early exit, but the two labels differ, so at most one entry can
                // match and its key is the only one assigned.
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if (oba.equals(entrada.getValue())) {
                        retornoDisplay = entrada.getKey();
                    }
                }
            }
        }
        return retornoDisplay;
    }

    // Dobra as aspas simples para uso seguro dentro de literais SQL.
    private static String aspas(String valor) {
        if (valor == null) {
            return "";
        }
        // Each single quote is doubled so the value stays inside its SQL literal, for example
        // O'BRIEN becomes O''BRIEN. A null input returns an empty string, so the callers write an
        // empty literal.
        return valor.replace("'", "''");
    }

    /**
     * *** Métodos de Leitura *************
     */
    public int getcodigo() {
        return codigo;
    }

    /**
     * As in every text getter, the null check is needed because the search methods copy
     * rs.getString results, which are null for SQL NULL, straight into the fields. Trimming
     * removes any leading and trailing spaces the stored value carries.
     */
    public String getrazao() {
        if (razao == null) {
            return "";
        } else {
            return razao.trim();
        }
    }

    public String getfantasia() {
        if (fantasia == null) {
            return "";
        } else {
            return fantasia.trim();
        }
    }

    public String getendereco() {
        if (endereco == null) {
            return "";
        } else {
            return endereco.trim();
        }
    }

    public int getcontato() {
        return contato;
    }

    public String getcidade() {
        if (cidade == null) {
            return "";
        } else {
            return cidade.trim();
        }
    }

    public String getuf() {
        if (uf == null) {
            return "";
        } else {
            return uf.trim();
        }
    }

    /**
     * Unlike most getters, this strips hyphens, dots and underscores and writes the result back
     * into the field before trimming. So "12.345-678" read from the database becomes "12345678",
     * and the next update stores that stripped form.
     */
    public String getcep() {
        if (cep == null) {
            return "";
        } else {
            cep = cep.replaceAll("[-._]", "");
            return cep.trim();
        }
    }

    /**
     * Same write-back as getcep, removing dots, underscores, slashes and hyphens:
     * "12.345.678/0001-90" becomes "12345678000190" both in the returned value and in the field.
     */
    public String getcgc_cpf() {
        if (cgc_cpf == null) {
            return "";
        } else {
            // The hyphen sits last in the character class, so it is a literal hyphen rather than a
            // range; moving it would change what gets stripped.
            cgc_cpf = cgc_cpf.replaceAll("[._/-]", "");
            return cgc_cpf.trim();
        }
    }

    public String getinscricao() {
        if (inscricao == null) {
            return "";
        } else {
            return inscricao.trim();
        }
    }

    public String getend_cobranca() {
        if (end_cobranca == null) {
            return "";
        } else {
            return end_cobranca.trim();
        }
    }

    public String getcid_cobranca() {
        if (cid_cobranca == null) {
            return "";
        } else {
            return cid_cobranca.trim();
        }
    }

    /**
     * Applies the same strip-and-store rule as getcep to the billing postal code, so reading it
     * also changes what AlterarScecli later writes.
     */
    public String getcep_cobranca() {
        if (cep_cobranca == null) {
            return "";
        } else {
            cep_cobranca = cep_cobranca.replaceAll("[-._]", "");
            return cep_cobranca.trim();
        }
    }

    public String getbairro() {
        if (bairro == null) {
            return "";
        } else {
            return bairro.trim();
        }
    }

    public String getfis_jur() {
        if (fis_jur == null) {
            return "";
        } else {
            return fis_jur.trim();
        }
    }

    /**
     * Can return null after a search on a row whose column is NULL, so callers doing arithmetic
     * with it must check first.
     */
    public BigDecimal getlimite_credito() {
        return limite_credito;
    }

    public BigDecimal getmaior_compra() {
        return maior_compra;
    }

    /**
     * Returns the stored Date object itself; after a search it is the java.sql.Date produced by
     * rs.getDate, which is a subclass of java.util.Date.
     */
    public Date getultima_compra() {
        return ultima_compra;
    }

    public String getobservacao() {
        if (observacao == null) {
            return "";
        } else {
            return observacao.trim();
        }
    }

    public String getativo() {
        if (ativo == null) {
            return "";
        } else {
            return ativo.trim();
        }
    }

    /**
     * Same null guard as the other text getters, only with the branches in the opposite order; the
     * result is identical.
     */
    public String getaprovado() {
        if (aprovado != null) {
            return aprovado.trim();
        } else {
            return "";
        }
    }

    /**
     * Strips underscores, parentheses and hyphens and stores the stripped value back, as setfone
     * does. Spaces inside are kept, so "(11) 1234-5678" comes back as "11 12345678".
     */
    public String getfone() {
        if (fone == null) {
            return "";
        } else {
            fone = fone.replaceAll("[_()-]", "");
            return fone.trim();
        }
    }

    /**
     * Same strip-and-store rule as getfone, applied to the second phone.
     */
    public String getfone_02() {
        if (fone_02 == null) {
            return "";
        } else {
            fone_02 = fone_02.replaceAll("[_()-]", "");
            return fone_02.trim();
        }
    }

    public String getemail() {
        if (email == null) {
            return "";
        } else {
            return email.trim();
        }
    }

    public String getuf_cobranca() {
        if (uf_cobranca == null) {
            return "";
        } else {
            return uf_cobranca.trim();
        }
    }

    public String getrepresentante() {
        if (representante != null) {
            return representante.trim();
        } else {
            return "";
        }
    }

    public String getintegra() {
        if (integra != null) {
            return integra.trim();
        } else {
            return "";
        }
    }

    /**
     * The spelling nilve01 matches the column name used in every SQL string of this class, so
     * renaming the field alone does not change the queries; they must be edited together.
     */
    public String getnilve01() {
        if (nilve01 != null) {
            return nilve01.trim();
        } else {
            return "";
        }
    }

    public String getnivel02() {
        if (nivel02 != null) {
            return nivel02.trim();
        } else {
            return "";
        }
    }

    public String getnivel03() {
        if (nivel03 != null) {
            return nivel03.trim();
        } else {
            return "";
        }
    }

    public String getnivel04() {
        if (nivel04 != null) {
            return nivel04.trim();
        } else {
            return "";
        }
    }

    public String getnivel05() {
        if (nivel05 != null) {
            return nivel05.trim();
        } else {
            return "";
        }
    }

    public int getsinal() {
        return sinal;
    }

    public String getdia_nasc() {
        if (dia_nasc == null) {
            return "";
        } else {
            return dia_nasc.trim();
        }
    }

    public String getmes_nasc() {
        if (mes_nasc == null) {
            return "";
        } else {
            return mes_nasc.trim();
        }
    }

    public String getnivel06() {
        if (nivel06 == null) {
            return "";
        } else {
            return nivel06.trim();
        }
    }

    public String getmercado() {
        if (mercado == null) {
            return "";
        } else {
            return mercado.trim();
        }
    }

    public int getcodigo_contabil() {
        return codigo_contabil;
    }

    public String getcpf() {
        if (cpf == null) {
            return "";
        } else {
            return cpf.trim();
        }
    }

    public String getconsumidor() {
        if (consumidor == null) {
            return "";
        } else {
            return consumidor.trim();
        }
    }

    public String getcategoria() {
        if (categoria == null) {
            return "";
        } else {
            return categoria.trim();
        }
    }

    public String getatividade() {
        if (atividade == null) {
            return "";
        } else {
            return atividade.trim();
        }
    }

    public int getfaturamento() {
        return faturamento;
    }

    public int getregiao() {
        return regiao;
    }

    public String getusuario() {
        if (usuario == null) {
            return "";
        } else {
            return usuario.trim();
        }
    }

    public String getfinal001() {
        if (final001 == null) {
            return "";
        } else {
            return final001.trim();
        }
    }

    public int gettransportadora() {
        return transportadora;
    }

    public String getbairro_cobranca() {
        if (bairro_cobranca == null) {
            return "";
        } else {
            return bairro_cobranca.trim();
        }
    }

    /**
     * Never null: the field starts as "" and is only assigned literals or the upper-cased argument
     * of setstatusScecli, which throws before assigning when given null.
     */
    public String getstatusScecli() {
        return statusScecli;
    }

    /**
     * 1 when the last database method ran its statement and, for the reads, found a row; 0 after a
     * failure or a read that matched nothing. For AlterarScecli and deleteScecli the count
     * returned by executeUpdate is not checked, so 1 also follows a statement that touched no row.
     */
    public int getRetornoBancoScecli() {
        return RetornoBancoScecli;
    }

    /**
     * *** Métodos de Gravação ************
     */
    public void setcodigo(int codigo) {
        // No range check is done here; verificacodigo is the place that rejects 0 or negative
        // values, and every keyed SQL statement uses whatever value is set.
        this.codigo = codigo;
    }

    /**
     * Upper-cases then trims. Every String setter in this class calls a method on its argument, so
     * passing null to any of them throws NullPointerException.
     */
    public void setrazao(String razao) {
        this.razao = razao.toUpperCase().trim();
    }

    public void setfantasia(String fantasia) {
        this.fantasia = fantasia.toUpperCase().trim();
    }

    public void setendereco(String endereco) {
        this.endereco = endereco.toUpperCase().trim();
    }

    public void setcontato(int contato) {
        this.contato = contato;
    }

    public void setcidade(String cidade) {
        this.cidade = cidade.toUpperCase().trim();
    }

    public void setuf(String uf) {
        this.uf = uf.toUpperCase().trim();
    }

    /**
     * Removes hyphens, dots and underscores before trimming, and does not upper-case. "12.345-678"
     * is stored as "12345678", matching what getcep returns for values loaded from the database.
     */
    public void setcep(String cep) {
        this.cep = cep.replaceAll("[-._]", "");
        this.cep = this.cep.trim();
    }

    /**
     * Removes dots, underscores, slashes and hyphens, so a masked entry and a bare-digit entry of
     * the same number store the same text.
     */
    public void setcgc_cpf(String cgc_cpf) {
        this.cgc_cpf = cgc_cpf.replaceAll("[._/-]", "");
        this.cgc_cpf = this.cgc_cpf.trim();
    }

    public void setinscricao(String inscricao) {
        this.inscricao = inscricao.toUpperCase().trim();
    }

    public void setend_cobranca(String end_cobranca) {
        this.end_cobranca = end_cobranca.toUpperCase().trim();
    }

    public void setcid_cobranca(String cid_cobranca) {
        this.cid_cobranca = cid_cobranca.toUpperCase().trim();
    }

    public void setcep_cobranca(String cep_cobranca) {
        this.cep_cobranca = cep_cobranca.replaceAll("[-._]", "");
        this.cep_cobranca = this.cep_cobranca.trim();
    }

    public void setbairro(String bairro) {
        this.bairro = bairro.toUpperCase().trim();
    }

    public void setfis_jur(String fis_jur) {
        this.fis_jur = fis_jur.toUpperCase().trim();
    }

    /**
     * Stores the argument as given, null included. AlterarScecli and IncluirScecli write its
     * toString inside quotes, so 1500.50 becomes '1500.50'.
     */
    public void setlimite_credito(BigDecimal limite_credito) {
        this.limite_credito = limite_credito;
    }

    public void setmaior_compra(BigDecimal maior_compra) {
        this.maior_compra = maior_compra;
    }

    /**
     * Stores the date and also formats it into ultimaCompraFormatada: tipoFormato 1 uses
     * Validacao.formato_usuario_data, and every other value uses Validacao.formato_postgres_data.
     */
    public void setultima_compra(Date ultima_compra, int tipoFormato) {
        this.ultima_compra = ultima_compra;
        if (tipoFormato == 1) {
            this.ultimaCompraFormatada = Validacao.formato_usuario_data.format(this.ultima_compra);
        } else {
            this.ultimaCompraFormatada = Validacao.formato_postgres_data.format(this.ultima_compra);
        }
    }

    public void setobservacao(String observacao) {
        this.observacao = observacao.toUpperCase().trim();
    }

    /**
     * Upper-casing makes a typed "s" match the "S" that limparVariavelScecli sets as the default.
     */
    public void setativo(String ativo) {
        this.ativo = ativo.toUpperCase().trim();
    }

    public void setaprovado(String aprovado) {
        this.aprovado = aprovado.toUpperCase().trim();
    }

    /**
     * Removes underscores, parentheses and hyphens but keeps spaces, then trims the ends: "(11)
     * 1234-5678 " is stored as "11 12345678".
     */
    public void setfone(String fone) {
        this.fone = fone.replaceAll("[_()-]", "");
        this.fone = this.fone.trim();
    }

    public void setfone_02(String fone_02) {
        this.fone_02 = fone_02.replaceAll("[_()-]", "");
        this.fone_02 = this.fone_02.trim();
    }

    public void setemail(String email) {
        this.email = email.toUpperCase().trim();
    }

    public void setuf_cobranca(String uf_cobranca) {
        this.uf_cobranca = uf_cobranca.toUpperCase().trim();
    }

    public void setrepresentante(String representante) {
        this.representante = representante.toUpperCase().trim();
    }

    public void setintegra(String integra) {
        this.integra = integra.toUpperCase().trim();
    }

    public void setnilve01(String nilve01) {
        this.nilve01 = nilve01.toUpperCase().trim();
    }

    public void setnivel02(String nivel02) {
        this.nivel02 = nivel02.toUpperCase().trim();
    }

    public void setnivel03(String nivel03) {
        this.nivel03 = nivel03.toUpperCase().trim();
    }

    public void setnivel04(String nivel04) {
        this.nivel04 = nivel04.toUpperCase().trim();
    }

    public void setnivel05(String nivel05) {
        this.nivel05 = nivel05.toUpperCase().trim();
    }

    public void setsinal(int sinal) {
        this.sinal = sinal;
    }

    public void setdia_nasc(String dia_nasc) {
        this.dia_nasc = dia_nasc.toUpperCase().trim();
    }

    public void setmes_nasc(String mes_nasc) {
        this.mes_nasc = mes_nasc.toUpperCase().trim();
    }

    public void setnivel06(String nivel06) {
        this.nivel06 = nivel06.toUpperCase().trim();
    }

    public void setmercado(String mercado) {
        this.mercado = mercado.toUpperCase().trim();
    }

    public void setcodigo_contabil(int codigo_contabil) {
        this.codigo_contabil = codigo_contabil;
    }

    /**
     * Unlike setcgc_cpf, this keeps punctuation; the value is only upper-cased and trimmed, so
     * "123.456.789-00" is stored unchanged.
     */
    public void setcpf(String cpf) {
        this.cpf = cpf.toUpperCase().trim();
    }

    public void setconsumidor(String consumidor) {
        this.consumidor = consumidor.toUpperCase().trim();
    }

    public void setcategoria(String categoria) {
        this.categoria = categoria.toUpperCase().trim();
    }

    public void setatividade(String atividade) {
        this.atividade = atividade.toUpperCase().trim();
    }

    public void setfaturamento(int faturamento) {
        this.faturamento = faturamento;
    }

    public void setregiao(int regiao) {
        this.regiao = regiao;
    }

    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

    public void setfinal001(String final001) {
        this.final001 = final001.toUpperCase().trim();
    }

    public void settransportadora(int transportadora) {
        this.transportadora = transportadora;
    }

    public void setbairro_cobranca(String bairro_cobranca) {
        this.bairro_cobranca = bairro_cobranca.toUpperCase().trim();
    }

    /**
     * The result depends only on the stored codigo, not on the argument. A positive codigo returns
     * 0, while 0 or a negative value shows an error dialog and returns 1; for example, codigo 15
     * gives 0 and codigo 0 gives 1.
     */
    public int verificacodigo(int codigo) {
        int codigoAtual = getcodigo();

        if (codigoAtual > 0) {
            codigo = 0;
        } else {
            JOptionPane.showMessageDialog(null, " Campo codigo Irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            codigo = 1;
        }
        return codigo;
    }

    /**
     * Likewise decided by the stored value: getrazao trims and turns null into "", so a null,
     * empty or blank razao shows the dialog and returns 1, and any other razao returns 0.
     */
    public int verificarazao(int razao) {
        String razaoAtual = getrazao();

        if (razaoAtual.equals("")) {
            JOptionPane.showMessageDialog(null, " Campo razao Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
            razao = 1;
        } else {
            razao = 0;
        }
        return razao;
    }

    /**
     * Upper-cases but does not trim, and a null argument throws. The database methods do not use
     * this setter; they assign their mixed-case messages directly.
     */
    public void setstatusScecli(String statusScecli) {
        this.statusScecli = statusScecli.toUpperCase();
    }

    /**
     * Shared result flag for all database methods: each sets it to 0 before building its SQL, and
     * to 1 only once the statement has run and, for the reads, a row was copied.
     */
    private int RetornoBancoScecli = 0;

    /**
     * Lets a caller force the flag, for example to reset it before a sequence of calls.
     */
    public void setRetornoBancoScecli(int RetornoBancoScecli) {
        this.RetornoBancoScecli = RetornoBancoScecli;
    }

    /**
     * Operações no Banco de Dados
     */
    public void AlterarScecli(int quemchama) {

        // Each call takes its own connection, which is closed at the end of the success path after
        // the statement.
        Connection con = Conexao.obterConexao();
        // Cleared before any SQL is built, so an exception anywhere below leaves 0 for the caller.
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " update  scecli  ";

        // The SET and the WHERE both use the current codigo, so this method cannot renumber a
        // record; changing codigo before the call targets a different row instead.
        q = q + " set  codigo = '" + codigo + "',";
        // Text values pass through aspas, so a quote inside them is doubled and stays inside the
        // literal. Numeric fields such as contato are also wrapped in quotes, e.g. contato = '4',
        // leaving the database to convert the literal to the column type.
        q = q + " razao = '" + aspas(razao) + "',";
        q = q + " fantasia = '" + aspas(fantasia) + "',";
        q = q + " endereco = '" + aspas(endereco) + "',";
        q = q + " contato = '" + contato + "',";
        q = q + " cidade = '" + aspas(cidade) + "',";
        q = q + " uf = '" + aspas(uf) + "',";
        q = q + " cep = '" + aspas(cep) + "',";
        q = q + " cgc_cpf = '" + aspas(cgc_cpf) + "',";
        q = q + " inscricao = '" + aspas(inscricao) + "',";
        q = q + " end_cobranca = '" + aspas(end_cobranca) + "',";
        q = q + " cid_cobranca = '" + aspas(cid_cobranca) + "',";
        q = q + " cep_cobranca = '" + aspas(cep_cobranca) + "',";
        q = q + " bairro = '" + aspas(bairro) + "',";
        q = q + " fis_jur = '" + aspas(fis_jur) + "',";
        // BigDecimal values are written with their toString, so 1500.50 gives limite_credito =
        // '1500.50'.
        q = q + " limite_credito = '" + limite_credito + "',";
        q = q + " maior_compra = '" + maior_compra + "',";
        // A null date writes the bare SQL keyword null; otherwise the Date's toString goes inside
        // quotes, and a java.sql.Date loaded by a search prints as year-month-day.
        q = q + " ultima_compra = " + (ultima_compra == null ? "null" : "'" + ultima_compra + "'") + ",";
        q = q + " observacao = '" + aspas(observacao) + "',";
        q = q + " ativo = '" + aspas(ativo) + "',";
        q = q + " aprovado = '" + aspas(aprovado) + "',";
        q = q + " fone = '" + aspas(fone) + "',";
        q = q + " fone_02 = '" + aspas(fone_02) + "',";
        q = q + " email = '" + aspas(email) + "',";
        q = q + " uf_cobranca = '" + aspas(uf_cobranca) + "',";
        q = q + " representante = '" + aspas(representante) + "',";
        q = q + " integra = '" + aspas(integra) + "',";
        q = q + " nilve01 = '" + aspas(nilve01) + "',";
        q = q + " nivel02 = '" + aspas(nivel02) + "',";
        q = q + " nivel03 = '" + aspas(nivel03) + "',";
        q = q + " nivel04 = '" + aspas(nivel04) + "',";
        q = q + " nivel05 = '" + aspas(nivel05) + "',";
        q = q + " sinal = '" + sinal + "',";
        q = q + " dia_nasc = '" + aspas(dia_nasc) + "',";
        q = q + " mes_nasc = '" + aspas(mes_nasc) + "',";
        q = q + " nivel06 = '" + aspas(nivel06) + "',";
        q = q + " mercado = '" + aspas(mercado) + "',";
        q = q + " codigo_contabil = '" + codigo_contabil + "',";
        q = q + " cpf = '" + aspas(cpf) + "',";
        q = q + " consumidor = '" + aspas(consumidor) + "',";
        q = q + " categoria = '" + aspas(categoria) + "',";
        q = q + " atividade = '" + aspas(atividade) + "',";
        q = q + " faturamento = '" + faturamento + "',";
        q = q + " regiao = '" + regiao + "',";
        q = q + " usuario = '" + aspas(usuario) + "',";
        q = q + " final001 = '" + aspas(final001) + "',";
        q = q + " transportadora = '" + transportadora + "',";
        // The last pair has no trailing comma because the WHERE clause comes next; adding a column
        // after it means moving the comma.
        q = q + " bairro_cobranca = '" + aspas(bairro_cobranca) + "'";
        // If no row has this codigo, the statement changes nothing and is still reported as
        // success.
        q = q + "  where codigo='" + codigo + "'";

        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Status and flag are only set after executeUpdate returns, so a thrown exception
            // skips both.
            statusScecli = "Registro Incluido ";
            RetornoBancoScecli = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            // Each database method has its own pair of error numbers, here 1 and 2: one for
            // SQLException and one for any other exception. The dialog text thus shows which
            // method and which branch failed.
            JOptionPane.showMessageDialog(null, "Scecli - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes a new row from the current fields. The column list and the value list below each hold
     * 47 entries in the same order: every column BuscarScecli reads except ultima_compra. Values
     * match columns by position only, so both lists must be edited together.
     */
    public void IncluirScecli(int quemchama) {

        Connection con = Conexao.obterConexao();
        // Cleared first, so a failed insert leaves 0.
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " insert into scecli (";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "fantasia,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "cep,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "end_cobranca,";
        q = q + "cid_cobranca,";
        q = q + "cep_cobranca,";
        q = q + "bairro,";
        q = q + "fis_jur,";
        q = q + "limite_credito,";
        q = q + "maior_compra,";
        // ultima_compra is not in this list, so the new row gets whatever the table supplies for
        // that column, and a date set on this object is not written by an insert.
        q = q + "observacao,";
        q = q + "ativo,";
        q = q + "aprovado,";
        q = q + "fone,";
        q = q + "fone_02,";
        q = q + "email,";
        q = q + "uf_cobranca,";
        q = q + "representante,";
        q = q + "integra,";
        q = q + "nilve01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "sinal,";
        q = q + "dia_nasc,";
        q = q + "mes_nasc,";
        q = q + "nivel06,";
        q = q + "mercado,";
        q = q + "codigo_contabil,";
        q = q + "cpf,";
        q = q + "consumidor,";
        q = q + "categoria,";
        q = q + "atividade,";
        q = q + "faturamento,";
        q = q + "regiao,";
        q = q + "usuario,";
        q = q + "final001,";
        q = q + "transportadora,";
        q = q + "bairro_cobranca";

        // From here the values follow in the same order as the columns above.
        q = q + ")" + "   values   (";

        // Values use the same quoting as AlterarScecli: text through aspas, numbers and
        // BigDecimals as quoted literals.
        q = q + "'" + codigo + "'" + ",";
        q = q + "'" + aspas(razao) + "'" + ",";
        q = q + "'" + aspas(fantasia) + "'" + ",";
        q = q + "'" + aspas(endereco) + "'" + ",";
        q = q + "'" + contato + "'" + ",";
        q = q + "'" + aspas(cidade) + "'" + ",";
        q = q + "'" + aspas(uf) + "'" + ",";
        q = q + "'" + aspas(cep) + "'" + ",";
        q = q + "'" + aspas(cgc_cpf) + "'" + ",";
        q = q + "'" + aspas(inscricao) + "'" + ",";
        q = q + "'" + aspas(end_cobranca) + "'" + ",";
        q = q + "'" + aspas(cid_cobranca) + "'" + ",";
        q = q + "'" + aspas(cep_cobranca) + "'" + ",";
        q = q + "'" + aspas(bairro) + "'" + ",";
        q = q + "'" + aspas(fis_jur) + "'" + ",";
        q = q + "'" + limite_credito + "'" + ",";
        q = q + "'" + maior_compra + "'" + ",";
        q = q + "'" + aspas(observacao) + "'" + ",";
        q = q + "'" + aspas(ativo) + "'" + ",";
        q = q + "'" + aspas(aprovado) + "'" + ",";
        q = q + "'" + aspas(fone) + "'" + ",";
        q = q + "'" + aspas(fone_02) + "'" + ",";
        q = q + "'" + aspas(email) + "'" + ",";
        q = q + "'" + aspas(uf_cobranca) + "'" + ",";
        q = q + "'" + aspas(representante) + "'" + ",";
        q = q + "'" + aspas(integra) + "'" + ",";
        q = q + "'" + aspas(nilve01) + "'" + ",";
        q = q + "'" + aspas(nivel02) + "'" + ",";
        q = q + "'" + aspas(nivel03) + "'" + ",";
        q = q + "'" + aspas(nivel04) + "'" + ",";
        q = q + "'" + aspas(nivel05) + "'" + ",";
        q = q + "'" + sinal + "'" + ",";
        q = q + "'" + aspas(dia_nasc) + "'" + ",";
        q = q + "'" + aspas(mes_nasc) + "'" + ",";
        q = q + "'" + aspas(nivel06) + "'" + ",";
        q = q + "'" + aspas(mercado) + "'" + ",";
        q = q + "'" + codigo_contabil + "'" + ",";
        q = q + "'" + aspas(cpf) + "'" + ",";
        q = q + "'" + aspas(consumidor) + "'" + ",";
        q = q + "'" + aspas(categoria) + "'" + ",";
        q = q + "'" + aspas(atividade) + "'" + ",";
        q = q + "'" + faturamento + "'" + ",";
        q = q + "'" + regiao + "'" + ",";
        q = q + "'" + aspas(usuario) + "'" + ",";
        q = q + "'" + aspas(final001) + "'" + ",";
        q = q + "'" + transportadora + "'" + ",";
        q = q + "'" + aspas(bairro_cobranca) + "'";

        q = q + ")";

        try {
            Statement st = con.createStatement();
            // If the table rejects the row, the SQLException branch shows error 3 and the flag
            // stays 0.
            st.executeUpdate(q);
            statusScecli = "Inclusao com sucesso!";
            RetornoBancoScecli = 1;
            st.close();
            con.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the row whose codigo equals the current codigo into all 48 fields. The select list and
     * the column indices in the loop are matched by position, so a column added to one must be
     * added at the same place in the other.
     */
    public void BuscarScecli(int quemchama) {

        Connection con = Conexao.obterConexao();
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "fantasia,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "cep,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "end_cobranca,";
        q = q + "cid_cobranca,";
        q = q + "cep_cobranca,";
        q = q + "bairro,";
        q = q + "fis_jur,";
        q = q + "limite_credito,";
        q = q + "maior_compra,";
        q = q + "ultima_compra,";
        q = q + "observacao,";
        q = q + "ativo,";
        q = q + "aprovado,";
        q = q + "fone,";
        q = q + "fone_02,";
        q = q + "email,";
        q = q + "uf_cobranca,";
        q = q + "representante,";
        q = q + "integra,";
        q = q + "nilve01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "sinal,";
        q = q + "dia_nasc,";
        q = q + "mes_nasc,";
        q = q + "nivel06,";
        q = q + "mercado,";
        q = q + "codigo_contabil,";
        q = q + "cpf,";
        q = q + "consumidor,";
        q = q + "categoria,";
        q = q + "atividade,";
        q = q + "faturamento,";
        q = q + "regiao,";
        q = q + "usuario,";
        q = q + "final001,";
        q = q + "transportadora,";
        q = q + "bairro_cobranca";

        q = q + "   from  scecli  ";

        // Requires codigo to be set beforehand; with codigo 0, only a row stored with codigo 0
        // would match.
        q = q + "  where codigo='" + codigo + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            // With no matching row the loop body never runs: the fields keep their previous
            // values, statusScecli keeps its old text and the flag stays 0. If several rows
            // matched, each would overwrite the fields, and the last one read would remain.
            while (rs.next()) {
                // getInt returns 0 for a NULL column and getString returns null, which the text
                // getters turn into "".
                codigo = rs.getInt(1);
                razao = rs.getString(2);
                fantasia = rs.getString(3);
                endereco = rs.getString(4);
                contato = rs.getInt(5);
                cidade = rs.getString(6);
                uf = rs.getString(7);
                cep = rs.getString(8);
                cgc_cpf = rs.getString(9);
                inscricao = rs.getString(10);
                end_cobranca = rs.getString(11);
                cid_cobranca = rs.getString(12);
                cep_cobranca = rs.getString(13);
                bairro = rs.getString(14);
                fis_jur = rs.getString(15);
                limite_credito = rs.getBigDecimal(16);
                maior_compra = rs.getBigDecimal(17);
                // rs.getDate yields a java.sql.Date. ultimaCompraFormatada is not refreshed here,
                // so it still holds the text from the last setultima_compra call.
                ultima_compra = rs.getDate(18);
                observacao = rs.getString(19);
                ativo = rs.getString(20);
                aprovado = rs.getString(21);
                fone = rs.getString(22);
                fone_02 = rs.getString(23);
                email = rs.getString(24);
                uf_cobranca = rs.getString(25);
                representante = rs.getString(26);
                integra = rs.getString(27);
                nilve01 = rs.getString(28);
                nivel02 = rs.getString(29);
                nivel03 = rs.getString(30);
                nivel04 = rs.getString(31);
                nivel05 = rs.getString(32);
                sinal = rs.getInt(33);
                dia_nasc = rs.getString(34);
                mes_nasc = rs.getString(35);
                nivel06 = rs.getString(36);
                mercado = rs.getString(37);
                codigo_contabil = rs.getInt(38);
                cpf = rs.getString(39);
                consumidor = rs.getString(40);
                categoria = rs.getString(41);
                atividade = rs.getString(42);
                faturamento = rs.getInt(43);
                regiao = rs.getInt(44);
                usuario = rs.getString(45);
                final001 = rs.getString(46);
                transportadora = rs.getInt(47);
                bairro_cobranca = rs.getString(48);
                statusScecli = "Registro Ativo !";
                RetornoBancoScecli = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the row with the current codigo. The fields are left holding the deleted record's
     * values, and the flag becomes 1 whenever the statement runs, whether or not a row was
     * removed.
     */
    public void deleteScecli() {

        Connection con = Conexao.obterConexao();
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " delete  ";

        q = q + "   from  scecli  ";

        // The only filter is codigo, so the value set before the call decides which row goes.
        q = q + "  where codigo='" + codigo + "'";

        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            statusScecli = "Registro Excluido!";
            RetornoBancoScecli = 1;
            st.close();
            con.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 7, falha na conexão ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 8, falha na conexão ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the first record of the table in the chosen order: by codigo when classificacao is 0,
     * and by razao for any other value.
     */
    public void InicioarquivoScecli(int classificacao, int quemchama) {

        Connection con = Conexao.obterConexao();
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "fantasia,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "cep,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "end_cobranca,";
        q = q + "cid_cobranca,";
        q = q + "cep_cobranca,";
        q = q + "bairro,";
        q = q + "fis_jur,";
        q = q + "limite_credito,";
        q = q + "maior_compra,";
        q = q + "ultima_compra,";
        q = q + "observacao,";
        q = q + "ativo,";
        q = q + "aprovado,";
        q = q + "fone,";
        q = q + "fone_02,";
        q = q + "email,";
        q = q + "uf_cobranca,";
        q = q + "representante,";
        q = q + "integra,";
        q = q + "nilve01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "sinal,";
        q = q + "dia_nasc,";
        q = q + "mes_nasc,";
        q = q + "nivel06,";
        q = q + "mercado,";
        q = q + "codigo_contabil,";
        q = q + "cpf,";
        q = q + "consumidor,";
        q = q + "categoria,";
        q = q + "atividade,";
        q = q + "faturamento,";
        q = q + "regiao,";
        q = q + "usuario,";
        q = q + "final001,";
        q = q + "transportadora,";
        q = q + "bairro_cobranca";

        q = q + "   from  scecli  ";

        if (classificacao == 0) {
            q = q + " order by codigo";
        } else {
            // razao is the only sort key, so among records with the same razao the database picks
            // which comes first.
            q = q + " order by razao";
        }

        // limit 1 makes the query return at most one row, the first in that order.
        q = q + " offset 0 limit 1 ";

        try {
            // The scroll-insensitive type is needed for rs.first(); under JDBC, calling first() on
            // a forward-only result set throws SQLException.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);

            // On an empty table first() returns false, so the fields and statusScecli stay as they
            // were and the flag stays 0.
            if (rs.first()) {

                codigo = rs.getInt(1);
                razao = rs.getString(2);
                fantasia = rs.getString(3);
                endereco = rs.getString(4);
                contato = rs.getInt(5);
                cidade = rs.getString(6);
                uf = rs.getString(7);
                cep = rs.getString(8);
                cgc_cpf = rs.getString(9);
                inscricao = rs.getString(10);
                end_cobranca = rs.getString(11);
                cid_cobranca = rs.getString(12);
                cep_cobranca = rs.getString(13);
                bairro = rs.getString(14);
                fis_jur = rs.getString(15);
                limite_credito = rs.getBigDecimal(16);
                maior_compra = rs.getBigDecimal(17);
                ultima_compra = rs.getDate(18);
                observacao = rs.getString(19);
                ativo = rs.getString(20);
                aprovado = rs.getString(21);
                fone = rs.getString(22);
                fone_02 = rs.getString(23);
                email = rs.getString(24);
                uf_cobranca = rs.getString(25);
                representante = rs.getString(26);
                integra = rs.getString(27);
                nilve01 = rs.getString(28);
                nivel02 = rs.getString(29);
                nivel03 = rs.getString(30);
                nivel04 = rs.getString(31);
                nivel05 = rs.getString(32);
                sinal = rs.getInt(33);
                dia_nasc = rs.getString(34);
                mes_nasc = rs.getString(35);
                nivel06 = rs.getString(36);
                mercado = rs.getString(37);
                codigo_contabil = rs.getInt(38);
                cpf = rs.getString(39);
                consumidor = rs.getString(40);
                categoria = rs.getString(41);
                atividade = rs.getString(42);
                faturamento = rs.getInt(43);
                regiao = rs.getInt(44);
                usuario = rs.getString(45);
                final001 = rs.getString(46);
                transportadora = rs.getInt(47);
                bairro_cobranca = rs.getString(48);
                statusScecli = "Registro Ativo !";
                RetornoBancoScecli = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 9, falha na conexão ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 10, falha na conexão ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the last record in the chosen order by sorting descending and keeping one row. The
     * only row returned is the highest codigo, or, when classificacao is not 0, the razao that
     * sorts last.
     */
    public void FimarquivoScecli(int classificacao, int quemchama) {

        Connection con = Conexao.obterConexao();
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "fantasia,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "cep,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "end_cobranca,";
        q = q + "cid_cobranca,";
        q = q + "cep_cobranca,";
        q = q + "bairro,";
        q = q + "fis_jur,";
        q = q + "limite_credito,";
        q = q + "maior_compra,";
        q = q + "ultima_compra,";
        q = q + "observacao,";
        q = q + "ativo,";
        q = q + "aprovado,";
        q = q + "fone,";
        q = q + "fone_02,";
        q = q + "email,";
        q = q + "uf_cobranca,";
        q = q + "representante,";
        q = q + "integra,";
        q = q + "nilve01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "sinal,";
        q = q + "dia_nasc,";
        q = q + "mes_nasc,";
        q = q + "nivel06,";
        q = q + "mercado,";
        q = q + "codigo_contabil,";
        q = q + "cpf,";
        q = q + "consumidor,";
        q = q + "categoria,";
        q = q + "atividade,";
        q = q + "faturamento,";
        q = q + "regiao,";
        q = q + "usuario,";
        q = q + "final001,";
        q = q + "transportadora,";
        q = q + "bairro_cobranca";

        q = q + "   from  scecli  ";

        if (classificacao == 0) {
            q = q + " order by codigo desc";
        } else {
            q = q + " order by razao desc";
        }

        // With limit 1 the result has at most one row, so last() lands on the same row first()
        // would.
        q = q + " offset 0 limit 1 ";

        try {
            // The scrollable type is needed again, here for rs.last().
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);

            // An empty table makes last() return false, leaving the fields unchanged and the flag
            // at 0.
            if (rs.last()) {

                codigo = rs.getInt(1);
                razao = rs.getString(2);
                fantasia = rs.getString(3);
                endereco = rs.getString(4);
                contato = rs.getInt(5);
                cidade = rs.getString(6);
                uf = rs.getString(7);
                cep = rs.getString(8);
                cgc_cpf = rs.getString(9);
                inscricao = rs.getString(10);
                end_cobranca = rs.getString(11);
                cid_cobranca = rs.getString(12);
                cep_cobranca = rs.getString(13);
                bairro = rs.getString(14);
                fis_jur = rs.getString(15);
                limite_credito = rs.getBigDecimal(16);
                maior_compra = rs.getBigDecimal(17);
                ultima_compra = rs.getDate(18);
                observacao = rs.getString(19);
                ativo = rs.getString(20);
                aprovado = rs.getString(21);
                fone = rs.getString(22);
                fone_02 = rs.getString(23);
                email = rs.getString(24);
                uf_cobranca = rs.getString(25);
                representante = rs.getString(26);
                integra = rs.getString(27);
                nilve01 = rs.getString(28);
                nivel02 = rs.getString(29);
                nivel03 = rs.getString(30);
                nivel04 = rs.getString(31);
                nivel05 = rs.getString(32);
                sinal = rs.getInt(33);
                dia_nasc = rs.getString(34);
                mes_nasc = rs.getString(35);
                nivel06 = rs.getString(36);
                mercado = rs.getString(37);
                codigo_contabil = rs.getInt(38);
                cpf = rs.getString(39);
                consumidor = rs.getString(40);
                categoria = rs.getString(41);
                atividade = rs.getString(42);
                faturamento = rs.getInt(43);
                regiao = rs.getInt(44);
                usuario = rs.getString(45);
                final001 = rs.getString(46);
                transportadora = rs.getInt(47);
                bairro_cobranca = rs.getString(48);
                statusScecli = "Registro Ativo !";
                RetornoBancoScecli = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 11, falha na conexão ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 12, falha na conexão ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the next record after the current one in the chosen order. With classificacao 0 and
     * current codigo 7, rows 5, 9 and 12 give 9. When the current record is already the last,
     * nothing matches, the fields stay put and the flag stays 0, which is how a caller detects the
     * end.
     */
    public void BuscarMaiorScecli(int classificacao, int quemchama) {

        Connection con = Conexao.obterConexao();
        RetornoBancoScecli = 0;

        // Monta String SQL.
        String q = "";

        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "fantasia,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "cep,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "end_cobranca,";
        q = q + "cid_cobranca,";
        q = q + "cep_cobranca,";
        q = q + "bairro,";
        q = q + "fis_jur,";
        q = q + "limite_credito,";
        q = q + "maior_compra,";
        q = q + "ultima_compra,";
        q = q + "observacao,";
        q = q + "ativo,";
        q = q + "aprovado,";
        q = q + "fone,";
        q = q + "fone_02,";
        q = q + "email,";
        q = q + "uf_cobranca,";
        q = q + "representante,";
        q = q + "integra,";
        q = q + "nilve01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "sinal,";
        q = q + "dia_nasc,";
        q = q + "mes_nasc,";
        q = q + "nivel06,";
        q = q + "mercado,";
        q = q + "codigo_contabil,";
        q = q + "cpf,";
        q = q + "consumidor,";
        q = q + "categoria,";
        q = q + "atividade,";
        q = q + "faturamento,";
        q = q + "regiao,";
        q = q + "usuario,";
        q = q + "final001,";
        q = q + "transportadora,";
        q = q + "bairro_cobranca";

        q = q + "   from  scecli  ";

        if (classificacao == 0) {
            q = q + "  where codigo>'" + codigo + "'";
            q = q + " order by codigo ";
        } else {
            // The comparison is strict, so other records with exactly the same razao as the
            // current one are skipped rather than visited; aspas keeps a name such as O'BRIEN
            // inside its literal.
            q = q + "  where razao>'" + aspas(razao) + "'";
            q = q + " order by razao asc";
        }

        q = q + " offset 0 limit 1 ";

        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);

            // rs.next() is enough here, because only the first row of the result is read.
            if (rs.next()) {

                codigo = rs.getInt(1);
                razao = rs.getString(2);
                fantasia = rs.getString(3);
                endereco = rs.getString(4);
                contato = rs.getInt(5);
                cidade = rs.getString(6);
                uf = rs.getString(7);
                cep = rs.getString(8);
                cgc_cpf = rs.getString(9);
                inscricao = rs.getString(10);
                end_cobranca = rs.getString(11);
                cid_cobranca = rs.getString(12);
                cep_cobranca = rs.getString(13);
                bairro = rs.getString(14);
                fis_jur = rs.getString(15);
                limite_credito = rs.getBigDecimal(16);
                maior_compra = rs.getBigDecimal(17);
                ultima_compra = rs.getDate(18);
                observacao = rs.getString(19);
                ativo = rs.getString(20);
                aprovado = rs.getString(21);
                fone = rs.getString(22);
                fone_02 = rs.getString(23);
                email = rs.getString(24);
                uf_cobranca = rs.getString(25);
                representante = rs.getString(26);
                integra = rs.getString(27);
                nilve01 = rs.getString(28);
                nivel02 = rs.getString(29);
                nivel03 = rs.getString(30);
                nivel04 = rs.getString(31);
                nivel05 = rs.getString(32);
                sinal = rs.getInt(33);
                dia_nasc = rs.getString(34);
                mes_nasc = rs.getString(35);
                nivel06 = rs.getString(36);
                mercado = rs.getString(37);
                codigo_contabil = rs.getInt(38);
                cpf = rs.getString(39);
                consumidor = rs.getString(40);
                categoria = rs.getString(41);
                atividade = rs.getString(42);
                faturamento = rs.getInt(43);
                regiao = rs.getInt(44);
                usuario = rs.getString(45);
                final001 = rs.getString(46);
                transportadora = rs.getInt(47);
                bairro_cobranca = rs.getString(48);
                statusScecli = "Registro Ativo !";
                RetornoBancoScecli = 1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 13, falha na conexão ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Scecli - erro 14, falha na conexão ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves to the previous record in the chosen order, mirroring BuscarMaiorScecli: with codigo 9
     * and rows 5, 9 and 12, the codigo order gives 5. When nothing lies before the current record,
     * the fields stay as they were and the flag stays 0.
     */
    public void BuscarMenorScecli(int classificacao, int quemchama) {

        // Sem código atual, avança para o primeiro registro por código.
        if ((codigo == 0) && (classificacao == 0)) {
            // BuscarMaiorScecli then filters codigo>'0', which yields the lowest positive codigo.
            // With a classificacao other than 0, a zero codigo does not divert the call, and the
            // razao query below runs.
            BuscarMaiorScecli(classificacao, quemchama);
        } else {
            Connection con = Conexao.obterConexao();
            // The flag is only cleared on this branch; on the delegating branch BuscarMaiorScecli
            // clears it itself.
            RetornoBancoScecli = 0;

            // Monta String SQL.
            String q = "";

            q = q + " Select  ";
            q = q + "codigo,";
            q = q + "razao,";
            q = q + "fantasia,";
            q = q + "endereco,";
            q = q + "contato,";
            q = q + "cidade,";
            q = q + "uf,";
            q = q + "cep,";
            q = q + "cgc_cpf,";
            q = q + "inscricao,";
            q = q + "end_cobranca,";
            q = q + "cid_cobranca,";
            q = q + "cep_cobranca,";
            q = q + "bairro,";
            q = q + "fis_jur,";
            q = q + "limite_credito,";
            q = q + "maior_compra,";
            q = q + "ultima_compra,";
            q = q + "observacao,";
            q = q + "ativo,";
            q = q + "aprovado,";
            q = q + "fone,";
            q = q + "fone_02,";
            q = q + "email,";
            q = q + "uf_cobranca,";
            q = q + "representante,";
            q = q + "integra,";
            q = q + "nilve01,";
            q = q + "nivel02,";
            q = q + "nivel03,";
            q = q + "nivel04,";
            q = q + "nivel05,";
            q = q + "sinal,";
            q = q + "dia_nasc,";
            q = q + "mes_nasc,";
            q = q + "nivel06,";
            q = q + "mercado,";
            q = q + "codigo_contabil,";
            q = q + "cpf,";
            q = q + "consumidor,";
            q = q + "categoria,";
            q = q + "atividade,";
            q = q + "faturamento,";
            q = q + "regiao,";
            q = q + "usuario,";
            q = q + "final001,";
            q = q + "transportadora,";
            q = q + "bairro_cobranca";

            q = q + "   from  scecli ";

            if (classificacao == 0) {
                // Descending order with limit 1 turns all smaller codes into just the largest of
                // them, the immediate predecessor: from 9, rows 5 and 3 give 5.
                q = q + "  where codigo<'" + codigo + "'";
                q = q + " order by codigo desc";
            } else {
                // As in BuscarMaiorScecli the comparison is strict, so records sharing the current
                // razao are skipped.
                q = q + "  where razao<'" + aspas(razao) + "'";
                q = q + " order by razao desc";
            }

            q = q + " offset 0 limit 1 ";

            try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ResultSet rs = st.executeQuery(q);

                // When no row lies before the current one, first() returns false and nothing is
                // copied.
                if (rs.first()) {

                    codigo = rs.getInt(1);
                    razao = rs.getString(2);
                    fantasia = rs.getString(3);
                    endereco = rs.getString(4);
                    contato = rs.getInt(5);
                    cidade = rs.getString(6);
                    uf = rs.getString(7);
                    cep = rs.getString(8);
                    cgc_cpf = rs.getString(9);
                    inscricao = rs.getString(10);
                    end_cobranca = rs.getString(11);
                    cid_cobranca = rs.getString(12);
                    cep_cobranca = rs.getString(13);
                    bairro = rs.getString(14);
                    fis_jur = rs.getString(15);
                    limite_credito = rs.getBigDecimal(16);
                    maior_compra = rs.getBigDecimal(17);
                    ultima_compra = rs.getDate(18);
                    observacao = rs.getString(19);
                    ativo = rs.getString(20);
                    aprovado = rs.getString(21);
                    fone = rs.getString(22);
                    fone_02 = rs.getString(23);
                    email = rs.getString(24);
                    uf_cobranca = rs.getString(25);
                    representante = rs.getString(26);
                    integra = rs.getString(27);
                    nilve01 = rs.getString(28);
                    nivel02 = rs.getString(29);
                    nivel03 = rs.getString(30);
                    nivel04 = rs.getString(31);
                    nivel05 = rs.getString(32);
                    sinal = rs.getInt(33);
                    dia_nasc = rs.getString(34);
                    mes_nasc = rs.getString(35);
                    nivel06 = rs.getString(36);
                    mercado = rs.getString(37);
                    codigo_contabil = rs.getInt(38);
                    cpf = rs.getString(39);
                    consumidor = rs.getString(40);
                    categoria = rs.getString(41);
                    atividade = rs.getString(42);
                    faturamento = rs.getInt(43);
                    regiao = rs.getInt(44);
                    usuario = rs.getString(45);
                    final001 = rs.getString(46);
                    transportadora = rs.getInt(47);
                    bairro_cobranca = rs.getString(48);
                    statusScecli = "Registro Ativo !";
                    RetornoBancoScecli = 1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e15) {
                // Errors 15 and 16 belong to this method; the delegating branch reports through
                // BuscarMaiorScecli's errors 13 and 14.
                JOptionPane.showMessageDialog(null, "Scecli - erro 15, falha na conexão ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Scecli - erro 16, falha na conexão ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    //Fim Operações no Banco de Dados.
}
