/*
 * Keeps one licitação record of the Scelict table in instance fields and moves it between the
 * database and the JFin20100 screen. Setters upper-case and trim text, and strip '-' from codigo
 * and ':' from hora. The verifica methods flag empty fields with an error dialog. Each database
 * method opens its own connection from Conexao, binds values through vinculaValor and copies a
 * fetched row into the fields. It sets RetornoBancoScelict to 1 only when the statement runs
 * without an exception. Lookup, update, delete and the next/previous moves all key on the current
 * codigo, so it must be set or loaded first. When quemchama is 0, the writes first pull
 * modalidade, tipo, situacao and avaliacao from the screen's combos, and a successful read pushes
 * them back.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scelict {
    /**
     * codigo is the record key; the insert leaves it out so the database assigns it, and
     * IncluirScelict reads it back.
     */
    private String codigo =  "";
    private String situacao =  "";
    private String descricao =  "";
    private String tipo =  "";
    private String avaliacao =  "";
    private String objetivo =  "";
    /**
     * The two dates stay null until set or loaded; verificadata_lici and verificadata_abert treat
     * null as missing.
     */
    private java.util.Date data_lici = null;
    private java.util.Date data_abert = null;
    private String local_lic =  "";
    /**
     * Starts at zero rather than null, but a read replaces it with null when the column is NULL,
     * and vinculaValor then binds SQL NULL.
     */
    private BigDecimal valor = new BigDecimal(0);
    private String hora =  "";
    private String modalidade =  "";
    private String prev_02 = "";
    private String arq_digital =  "";
    /**
     * Shared by both date setters, so it holds the text of whichever date was set last.
     */
    private String FormataData = null;
    /**
     * Outcome flag of the last database call: each call resets it to 0 at the start and sets it to
     * 1 when the statement ran or, for the reads, when a row was loaded.
     */
    private int RetornoBancoScelict=0;
    /**
     * Each array lists the descriptions in the same order as the codes in TabelaDisplay, so
     * position i matches code i+1; for example index 3 of licitacao_tipo is "Pregão", whose code
     * is "4".
     */
    public static String[] licitacao_tipo = {"Concorrência","Tomada de Preços","Convite","Pregão","Concurso","Leilão","Orçamento"};
    public static String[] tipo_n = {"Menor Preço","Técnica e Preço"};
    public static String[] situacao_ne = {"Aberta","Cancelada","Concluida","Adiada"};
    public static String[] fr = {"Item a Item","Global"};

    // qual == 1 maps a code to its description; any other value maps a description back to its code
    public static String TabelaDisplay(String oba,String tabela,int qual){
        // Stays null when tabela names none of the five tables or when no entry matches, so an
        // unknown code or text gives null rather than an exception.
        String retornoDisplay = null;
        // The table blocks are separate ifs, but at most one name can match, and each block builds
        // a fresh map on every call. Example: ("Global","fr",2) scans the fr map and returns "02",
        // while the same text against "credito_tipo" returns "03".
        if (tabela.equals("credito_tipo")) {
            HashMap<String, String> tabela3 = new HashMap();
            tabela3.put("01","Ordinário");
            tabela3.put("02","Estimativa");
            tabela3.put("03","Global");
            if(qual!=1) {
                // The reverse lookup scans every entry and compares exactly, case and accents
                // included, so "GLOBAL" finds nothing. Likewise "Concluída" with an accent misses
                // the stored "Concluida", and the result stays null.
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if(oba.equals(entrada.getValue())){
                        retornoDisplay=entrada.getKey();
                    }
                }
            }else{
                // Codes must match the keys exactly: "01" finds "Ordinário", but "1" returns null
                // here.
                retornoDisplay=tabela3.get(oba);
            }
        }
        if (tabela.equals("licitacao_tipo")) {
            HashMap<String, String> tabela3 = new HashMap();
            // Codes in this table have one digit and no leading zero, unlike the other four
            // tables. Example: ("4","licitacao_tipo",1) returns "Pregão", and
            // ("Pregão","licitacao_tipo",2) returns "4".
            tabela3.put("1","Concorrência");
            tabela3.put("2","Tomada de Preços");
            tabela3.put("3","Convite");
            tabela3.put("4","Pregão");
            tabela3.put("5","Concurso");
            tabela3.put("6","Leilão");
            tabela3.put("7","Orçamento");
            if(qual!=1) {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if(oba.equals(entrada.getValue())){
                        retornoDisplay=entrada.getKey();
                    }
                }
            }else{
                retornoDisplay=tabela3.get(oba);
            }
        }
        if (tabela.equals("tipo_n")) {
            HashMap<String, String> tabela3 = new HashMap();
            tabela3.put("01","Menor Preço");
            tabela3.put("02","Técnica e Preço");
            if(qual!=1) {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if(oba.equals(entrada.getValue())){
                        retornoDisplay=entrada.getKey();
                    }
                }
            }else{
                retornoDisplay=tabela3.get(oba);
            }
        }
        if (tabela.equals("situacao_ne")) {
            HashMap<String, String> tabela3 = new HashMap();
            tabela3.put("01","Aberta");
            tabela3.put("02","Cancelada");
            tabela3.put("03","Concluida");
            tabela3.put("04","Adiada");
            if(qual!=1) {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if(oba.equals(entrada.getValue())){
                        retornoDisplay=entrada.getKey();
                    }
                }
            }else{
                retornoDisplay=tabela3.get(oba);
            }
        }
        if (tabela.equals("fr")) {
            HashMap<String, String> tabela3 = new HashMap();
            tabela3.put("01","Item a Item");
            tabela3.put("02","Global");
            if(qual!=1) {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                    if(oba.equals(entrada.getValue())){
                        retornoDisplay=entrada.getKey();
                    }
                }
            }else{
                retornoDisplay=tabela3.get(oba);
            }
        }
        return retornoDisplay;
    }

    /**
     * Puts every field back to its initial value, the outcome flag included, so a record loaded
     * earlier does not carry into the next insert or check.
     */
    public void LimpaVariavelScelict(){
        codigo =  "";
        situacao =  "";
        descricao =  "";
        tipo =  "";
        avaliacao =  "";
        objetivo =  "";
        data_lici = null;
        data_abert = null;
        local_lic =  "";
        valor = new BigDecimal(0);
        hora =  "";
        modalidade =  "";
        prev_02 = "";
        arq_digital =  "";
        FormataData = null;
        RetornoBancoScelict=0;
    }

    /**
     * Strips hyphens and stores the stripped text back into the field before returning it; a null
     * field gives "" and is left unchanged.
     */
    public String getcodigo() {
        if(codigo==null){ return ""; }
        codigo = codigo.replaceAll("[-]","");
        return codigo;
    }
    /**
     * Like the other text getters, returns the stored value trimmed. Setters have already
     * upper-cased it, but a value loaded by a read keeps the case it has in the database.
     */
    public String getsituacao() {
        if(situacao==""){ return ""; }
        return situacao.trim();
    }
    public String getdescricao() {
        if(descricao==""){ return ""; }
        return descricao.trim();
    }
    public String gettipo() {
        if(tipo==""){ return ""; }
        return tipo.trim();
    }
    public String getavaliacao() {
        if(avaliacao==""){ return ""; }
        return avaliacao.trim();
    }
    public String getobjetivo() {
        if(objetivo==""){ return ""; }
        return objetivo.trim();
    }
    public java.util.Date getdata_lici() {
        return data_lici;
    }
    public java.util.Date getdata_abert() {
        return data_abert;
    }
    public String getlocal_lic() {
        if(local_lic==""){ return ""; }
        return local_lic.trim();
    }
    public BigDecimal getvalor() {
        return valor;
    }
    /**
     * Also removes colons and keeps the result in the field, so "14:30" comes back as "1430"; a
     * null field returns "".
     */
    public String gethora() {
        if(hora==null){ return ""; }
        hora = hora.replaceAll("[:]","");
        return hora.trim();
    }
    public String getmodalidade() {
        if(modalidade==""){ return ""; }
        return modalidade.trim();
    }
    public String getprev_02() {
        if(prev_02==""){ return ""; }
        return prev_02.trim();
    }
    public String getarq_digital() {
        if(arq_digital==""){ return ""; }
        return arq_digital.trim();
    }
    public int getRetornoBancoScelict() { return RetornoBancoScelict; }

    /**
     * The input must not be null, since replaceAll is called on it directly; "12-3 " is stored as
     * "123".
     */
    public void setcodigo(String codigo) {
        this.codigo = codigo.replaceAll("[-]","");
        this.codigo = this.codigo.trim();
    }
    /**
     * The input must not be null; the stored text is upper-cased and trimmed, so " aberta" becomes
     * "ABERTA". The other text setters work the same way.
     */
    public void setsituacao(String situacao) {
        this.situacao = situacao.toUpperCase().trim();
    }
    public void setdescricao(String descricao) {
        this.descricao = descricao.toUpperCase().trim();
    }
    public void settipo(String tipo) {
        this.tipo = tipo.toUpperCase().trim();
    }
    public void setavaliacao(String avaliacao) {
        this.avaliacao = avaliacao.toUpperCase().trim();
    }
    public void setobjetivo(String objetivo) {
        this.objetivo = objetivo.toUpperCase().trim();
    }
    /**
     * i picks the text format for FormataData: 1 uses Validacao.formato_usuario_data and any other
     * value uses formato_postgres_data. The Date itself is stored unchanged, and that Date is what
     * the database methods bind.
     */
    public void setdata_lici(java.util.Date data_lici, int i) {
        this.data_lici = data_lici;
        if(i==1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_lici);
        }else{
            FormataData = Validacao.formato_postgres_data.format(this.data_lici);
        }
    }
    public void setdata_abert(java.util.Date data_abert, int i) {
        this.data_abert = data_abert;
        if(i==1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_abert);
        }else{
            FormataData = Validacao.formato_postgres_data.format(this.data_abert);
        }
    }
    public void setlocal_lic(String local_lic) {
        this.local_lic = local_lic.toUpperCase().trim();
    }
    public void setvalor(BigDecimal valor) {
        this.valor = valor;
    }
    /**
     * Colons are removed before trimming, so "09:15 " is stored as "0915".
     */
    public void sethora(String hora) {
        this.hora = hora.replaceAll("[:]","");
        this.hora =  this.hora.trim();
    }
    public void setmodalidade(String modalidade) {
        this.modalidade = modalidade.toUpperCase().trim();
    }
    public void setprev_02(String prev_02) {
        this.prev_02 = prev_02.toUpperCase().trim();
    }
    public void setarq_digital(String arq_digital) {
        this.arq_digital = arq_digital.toUpperCase().trim();
    }

    /**
     * The argument is overwritten and only the return counts: 1 after an error dialog when the
     * trimmed situacao is empty, 0 otherwise. The other verifica methods follow the same pattern
     * for their own field.
     */
    public int verificasituacao(int situacao){
        String str = getsituacao();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo situacao irregular","Operador", JOptionPane.ERROR_MESSAGE);
            situacao = 1;
        }else{
            situacao = 0;
        }
        return situacao;
    }
    public int verificadescricao(int descricao){
        String str = getdescricao();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo descricao irregular","Operador", JOptionPane.ERROR_MESSAGE);
            descricao = 1;
        }else{
            descricao = 0;
        }
        return descricao;
    }
    public int verificatipo(int tipo){
        String str = gettipo();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo tipo irregular","Operador", JOptionPane.ERROR_MESSAGE);
            tipo = 1;
        }else{
            tipo = 0;
        }
        return tipo;
    }
    public int verificaavaliacao(int avaliacao){
        String str = getavaliacao();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo avaliacao irregular","Operador", JOptionPane.ERROR_MESSAGE);
            avaliacao = 1;
        }else{
            avaliacao = 0;
        }
        return avaliacao;
    }
    public int verificaobjetivo(int objetivo){
        String str = getobjetivo();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo objetivo irregular","Operador", JOptionPane.ERROR_MESSAGE);
            objetivo = 1;
        }else{
            objetivo = 0;
        }
        return objetivo;
    }
    /**
     * Checks only for null; any Date passes, whatever its value.
     */
    public int verificadata_lici(int data_lici){
        java.util.Date str = getdata_lici();
        if(str == null) {
            JOptionPane.showMessageDialog(null, "Campo data_lici irregular","Operador", JOptionPane.ERROR_MESSAGE);
            data_lici = 1;
        }else{
            data_lici = 0;
        }
        return data_lici;
    }
    public int verificadata_abert(int data_abert){
        java.util.Date str = getdata_abert();
        if(str == null) {
            JOptionPane.showMessageDialog(null, "Campo data_abert irregular","Operador", JOptionPane.ERROR_MESSAGE);
            data_abert = 1;
        }else{
            data_abert = 0;
        }
        return data_abert;
    }
    public int verificalocal_lic(int local_lic){
        String str = getlocal_lic();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo local_lic irregular","Operador", JOptionPane.ERROR_MESSAGE);
            local_lic = 1;
        }else{
            local_lic = 0;
        }
        return local_lic;
    }
    /**
     * Goes through gethora, so colons are dropped first: a hora of ":" becomes "" and fails the
     * check.
     */
    public int verificahora(int hora){
        String str = gethora();
        if(str.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo hora irregular","Operador", JOptionPane.ERROR_MESSAGE);
            hora = 1;
        }else{
            hora = 0;
        }
        return hora;
    }

    public void setRetornoBancoScelict(int RetornoBancoScelict) { this.RetornoBancoScelict = RetornoBancoScelict; }

    /**
     * Every non-null value is bound as the text from String.valueOf with type OTHER, so the server
     * works out the column type from that text. A BigDecimal goes as its plain digits, and a Date
     * goes as its toString text. A null value is bound as SQL NULL.
     */
    private static void vinculaValor(PreparedStatement st, int indice, Object valor) throws SQLException {
        if (valor == null) {
            st.setNull(indice, Types.OTHER);
            return;
        }
        st.setObject(indice, String.valueOf(valor), Types.OTHER);
    }

    /**
     * quemchama 0 means four values come from the JFin20100 combos; any other value uses the
     * fields exactly as set.
     */
    public void AlterarScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        if(quemchama==0) {
            // These combo values overwrite the fields before binding, so when quemchama is 0 a
            // setter call on any of the four just before is lost.
            modalidade = JFin20100.inserir_banco_licitacao();
            tipo = JFin20100.inserir_banco_tipo();
            situacao = JFin20100.inserir_banco_situacao();
            avaliacao = JFin20100.inserir_banco_fr();
        }
        RetornoBancoScelict=0;
        String q="";
        q += " update  Scelict  ";
        q += " set  codigo = ?,";
        q += " situacao = ?,";
        q += " descricao = ?,";
        q += " tipo = ?,";
        q += " avaliacao = ?,";
        q += " objetivo = ?,";
        q += " data_lici = ?,";
        q += " data_abert = ?,";
        q += " local_lic = ?,";
        q += " valor = ?,";
        q += " hora = ?,";
        q += " modalidade = ?,";
        q += " prev_02 = ?,";
        q += " arq_digital = ?";
        q += "  where codigo=?";
        try {
            PreparedStatement st = con.prepareStatement(q);
            // Parameter positions follow the order of q: 1 to 14 fill the set list and 15 is the
            // where key.
            vinculaValor(st, 1, codigo);
            vinculaValor(st, 2, situacao);
            vinculaValor(st, 3, descricao);
            vinculaValor(st, 4, tipo);
            vinculaValor(st, 5, avaliacao);
            vinculaValor(st, 6, objetivo);
            vinculaValor(st, 7, data_lici);
            vinculaValor(st, 8, data_abert);
            vinculaValor(st, 9, local_lic);
            vinculaValor(st, 10, valor);
            vinculaValor(st, 11, hora);
            vinculaValor(st, 12, modalidade);
            vinculaValor(st, 13, prev_02);
            vinculaValor(st, 14, arq_digital);
            // codigo is bound both as the new value and as the where key, so the key keeps its
            // value and only the other thirteen columns change.
            vinculaValor(st, 15, codigo);
            st.executeUpdate();
            // Set once executeUpdate returns, whatever the number of rows changed, so an update
            // whose codigo matches no row still reports 1.
            RetornoBancoScelict=1;
            st.close();
            con.close();
        } catch (SQLException e1 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
    }

    public void IncluirScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        if(quemchama==0) {
            modalidade = JFin20100.inserir_banco_licitacao();
            tipo = JFin20100.inserir_banco_tipo();
            situacao = JFin20100.inserir_banco_situacao();
            avaliacao = JFin20100.inserir_banco_fr();
        }
        RetornoBancoScelict=0;
        String q="";
        // codigo is not in the column list, so the database supplies its value.
        q += " insert into Scelict (";
        q += "situacao,";
        q += "descricao,";
        q += "tipo,";
        q += "avaliacao,";
        q += "objetivo,";
        q += "data_lici,";
        q += "data_abert,";
        q += "local_lic,";
        q += "valor,";
        q += "hora,";
        q += "modalidade,";
        q += "prev_02,";
        q += "arq_digital" ;
        q += ")   values   (";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?,";
        q += "?";
        q += ")";
        try {
            // RETURN_GENERATED_KEYS asks the driver for the generated values of the inserted row,
            // so the new codigo can be read back.
            PreparedStatement st = con.prepareStatement(q, Statement.RETURN_GENERATED_KEYS);
            vinculaValor(st, 1, situacao);
            vinculaValor(st, 2, descricao);
            vinculaValor(st, 3, tipo);
            vinculaValor(st, 4, avaliacao);
            vinculaValor(st, 5, objetivo);
            vinculaValor(st, 6, data_lici);
            vinculaValor(st, 7, data_abert);
            vinculaValor(st, 8, local_lic);
            vinculaValor(st, 9, valor);
            vinculaValor(st, 10, hora);
            vinculaValor(st, 11, modalidade);
            vinculaValor(st, 12, prev_02);
            vinculaValor(st, 13, arq_digital);
            st.executeUpdate();
            ResultSet rsID = st.getGeneratedKeys();
            RetornoBancoScelict=1;
            if(rsID.next()) {
                // Reads column 12 of the returned keys row into codigo; which column that is
                // depends on the column order of the Scelict table. When no row comes back, codigo
                // keeps its previous value.
                this.codigo = rsID.getString(12);
            }
            st.close();
            con.close();
        } catch (SQLException e3 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 3 ! \n"+e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 4 ! \n"+e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Loads the row whose codigo equals the current codigo. If none exists, the flag stays 0 and
     * every field keeps its earlier value.
     */
    public void BuscarScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        RetornoBancoScelict=0;
        String q="";
        q += " Select  ";
        q += "codigo,";
        q += "situacao,";
        q += "descricao,";
        q += "tipo,";
        q += "avaliacao,";
        q += "objetivo,";
        q += "data_lici,";
        q += "data_abert,";
        q += "local_lic,";
        q += "valor,";
        q += "hora,";
        q += "modalidade,";
        q += "prev_02,";
        q += "arq_digital";
        q += "   from  Scelict  ";
        q += "  where codigo=?";
        try {
            PreparedStatement st = con.prepareStatement(q);
            vinculaValor(st, 1, codigo);
            ResultSet rs = st.executeQuery();
            // Each row read overwrites all fourteen fields, so if several rows matched, the last
            // one read would win.
            while (rs.next()) {
                codigo = rs.getString(1);
                situacao = rs.getString(2);
                descricao = rs.getString(3);
                tipo = rs.getString(4);
                avaliacao = rs.getString(5);
                objetivo = rs.getString(6);
                data_lici = rs.getDate(7);
                data_abert = rs.getDate(8);
                local_lic = rs.getString(9);
                valor = rs.getBigDecimal(10);
                hora = rs.getString(11);
                modalidade = rs.getString(12);
                prev_02 = rs.getString(13);
                arq_digital = rs.getString(14);
                RetornoBancoScelict=1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e5 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 5 ! \n"+e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 6 ! \n"+e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
            // Runs after the try but only when a row was loaded, so the combos are refreshed on
            // success and left alone after an error or a miss.
            if(quemchama==0) {
                if(RetornoBancoScelict==1) {
                    JFin20100.atualiza_combo_licitacao(modalidade);
                    JFin20100.atualiza_combo_tipo(tipo);
                    JFin20100.atualiza_combo_situacao(situacao);
                    JFin20100.atualiza_combo_fr(avaliacao);
                }
            }
    }

    /**
     * Deletes by the current codigo; the flag becomes 1 even when no row had that codigo, and the
     * fields keep their values.
     */
    public void deleteScelict(){
        Connection con;
        con = Conexao.obterConexao();
        RetornoBancoScelict=0;
        String q="";
        q += " delete  ";
        q += "   from  Scelict  ";
        q += "  where codigo=?";
        try {
            PreparedStatement st = con.prepareStatement(q);
            vinculaValor(st, 1, codigo);
            st.executeUpdate();
            RetornoBancoScelict=1;
            st.close();
            con.close();
        } catch (SQLException e7 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 7 ! \n"+e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 8 ! \n"+e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Loads the row with the lowest codigo; with an empty table the flag stays 0 and the fields
     * are unchanged.
     */
    public void InicioarquivoScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        RetornoBancoScelict=0;
        String q="";
        q += " Select  ";
        q += "codigo,";
        q += "situacao,";
        q += "descricao,";
        q += "tipo,";
        q += "avaliacao,";
        q += "objetivo,";
        q += "data_lici,";
        q += "data_abert,";
        q += "local_lic,";
        q += "valor,";
        q += "hora,";
        q += "modalidade,";
        q += "prev_02,";
        q += "arq_digital";
        q += "   from  Scelict  ";
        q += " order by codigo";
        q += " offset 0 limit 1 ";
        try {
            // A scroll-insensitive result set is needed because first() is a positioning call that
            // a forward-only result set rejects.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if (rs.first()) {
                codigo = rs.getString(1);
                situacao = rs.getString(2);
                descricao = rs.getString(3);
                tipo = rs.getString(4);
                avaliacao = rs.getString(5);
                objetivo = rs.getString(6);
                data_lici = rs.getDate(7);
                data_abert = rs.getDate(8);
                local_lic = rs.getString(9);
                valor = rs.getBigDecimal(10);
                hora = rs.getString(11);
                modalidade = rs.getString(12);
                prev_02 = rs.getString(13);
                arq_digital = rs.getString(14);
                RetornoBancoScelict=1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e9 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 9 ! \n"+e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 10 ! \n"+e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
        if(quemchama==0) {
            if(RetornoBancoScelict==1) {
                JFin20100.atualiza_combo_licitacao(modalidade);
                JFin20100.atualiza_combo_tipo(tipo);
                JFin20100.atualiza_combo_situacao(situacao);
                JFin20100.atualiza_combo_fr(avaliacao);
            }
        }
    }

    /**
     * Loads the row with the highest codigo: the descending order with limit 1 returns a single
     * row, and last() lands on it.
     */
    public void FimarquivoScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        RetornoBancoScelict=0;
        String q="";
        q += " Select  ";
        q += "codigo,";
        q += "situacao,";
        q += "descricao,";
        q += "tipo,";
        q += "avaliacao,";
        q += "objetivo,";
        q += "data_lici,";
        q += "data_abert,";
        q += "local_lic,";
        q += "valor,";
        q += "hora,";
        q += "modalidade,";
        q += "prev_02,";
        q += "arq_digital";
        q += "   from  Scelict  ";
        q += " order by codigo desc";
        q += " offset 0 limit 1 ";
        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery(q);
            if (rs.last()) {
                codigo = rs.getString(1);
                situacao = rs.getString(2);
                descricao = rs.getString(3);
                tipo = rs.getString(4);
                avaliacao = rs.getString(5);
                objetivo = rs.getString(6);
                data_lici = rs.getDate(7);
                data_abert = rs.getDate(8);
                local_lic = rs.getString(9);
                valor = rs.getBigDecimal(10);
                hora = rs.getString(11);
                modalidade = rs.getString(12);
                prev_02 = rs.getString(13);
                arq_digital = rs.getString(14);
                RetornoBancoScelict=1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e11 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 11 ! \n"+e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 12 ! \n"+e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
        if(quemchama==0) {
            if(RetornoBancoScelict==1) {
                JFin20100.atualiza_combo_licitacao(modalidade);
                JFin20100.atualiza_combo_tipo(tipo);
                JFin20100.atualiza_combo_situacao(situacao);
                JFin20100.atualiza_combo_fr(avaliacao);
            }
        }
    }

    /**
     * Moves to the next record, the smallest codigo greater than the current one. At the last
     * record nothing matches, the flag stays 0 and the current record stays loaded.
     */
    public void BuscarMaiorScelict(int quemchama){
        Connection con;
        con = Conexao.obterConexao();
        this.RetornoBancoScelict=0;
        String q="";
        q += " Select  ";
        q += "codigo,";
        q += "situacao,";
        q += "descricao,";
        q += "tipo,";
        q += "avaliacao,";
        q += "objetivo,";
        q += "data_lici,";
        q += "data_abert,";
        q += "local_lic,";
        q += "valor,";
        q += "hora,";
        q += "modalidade,";
        q += "prev_02,";
        q += "arq_digital";
        q += "   from  Scelict  ";
        q += "  where codigo>?";
        q += " order by codigo";
        q += " offset 0 limit 1 ";
        try {
            PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            vinculaValor(st, 1, codigo);
            ResultSet rs = st.executeQuery();
            if (rs.next()) {
                codigo = rs.getString(1);
                situacao = rs.getString(2);
                descricao = rs.getString(3);
                tipo = rs.getString(4);
                avaliacao = rs.getString(5);
                objetivo = rs.getString(6);
                data_lici = rs.getDate(7);
                data_abert = rs.getDate(8);
                local_lic = rs.getString(9);
                valor = rs.getBigDecimal(10);
                hora = rs.getString(11);
                modalidade = rs.getString(12);
                prev_02 = rs.getString(13);
                arq_digital = rs.getString(14);
                RetornoBancoScelict=1;
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13 ) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 13 ! \n"+e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Scelict - Erro 14 ! \n"+e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
        if(quemchama==0) {
            if(RetornoBancoScelict==1) {
                JFin20100.atualiza_combo_licitacao(modalidade);
                JFin20100.atualiza_combo_tipo(tipo);
                JFin20100.atualiza_combo_situacao(situacao);
                JFin20100.atualiza_combo_fr(avaliacao);
            }
        }
    }

    /**
     * Moves to the previous record, the largest codigo below the current one; at the first record
     * nothing matches and the fields stay as they were.
     */
    public void BuscarMenorScelict(int quemchama){
        // An empty codigo, as left by the field initialiser or LimpaVariavelScelict, means no
        // record is loaded, so the first record is fetched instead.
        if(this.codigo=="") {
            // Passes 0, not quemchama, so the combos are refreshed from the first record whatever
            // the caller asked.
            this.InicioarquivoScelict(0);
        }else {
            Connection con;
            con = Conexao.obterConexao();
            RetornoBancoScelict=0;
            String q="";
            q += " Select  ";
            q += "codigo,";
            q += "situacao,";
            q += "descricao,";
            q += "tipo,";
            q += "avaliacao,";
            q += "objetivo,";
            q += "data_lici,";
            q += "data_abert,";
            q += "local_lic,";
            q += "valor,";
            q += "hora,";
            q += "modalidade,";
            q += "prev_02,";
            q += "arq_digital";
            q += "   from  Scelict ";
            q += "  where codigo<?";
            q += " order by codigo desc";
            q += " offset 0 limit 1 ";
            try {
                PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                vinculaValor(st, 1, codigo);
                ResultSet rs = st.executeQuery();
                // The query returns at most one row, so first() lands on the same row that next()
                // would.
                if (rs.first()) {
                    codigo = rs.getString(1);
                    situacao = rs.getString(2);
                    descricao = rs.getString(3);
                    tipo = rs.getString(4);
                    avaliacao = rs.getString(5);
                    objetivo = rs.getString(6);
                    data_lici = rs.getDate(7);
                    data_abert = rs.getDate(8);
                    local_lic = rs.getString(9);
                    valor = rs.getBigDecimal(10);
                    hora = rs.getString(11);
                    modalidade = rs.getString(12);
                    prev_02 = rs.getString(13);
                    arq_digital = rs.getString(14);
                    RetornoBancoScelict=1;
                }
                st.close();
                con.close();
                rs.close();
            } catch (SQLException e15 ) {
                JOptionPane.showMessageDialog(null, "Scelict - Erro 15 ! \n"+e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
            }catch (Exception e16) {
                JOptionPane.showMessageDialog(null, "Scelict - Erro 16 ! \n"+e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);}
            if(quemchama==0) {
                if(RetornoBancoScelict==1) {
                    JFin20100.atualiza_combo_licitacao(modalidade);
                    JFin20100.atualiza_combo_tipo(tipo);
                    JFin20100.atualiza_combo_situacao(situacao);
                    JFin20100.atualiza_combo_fr(avaliacao);
                }
            }
        }
    }

}
