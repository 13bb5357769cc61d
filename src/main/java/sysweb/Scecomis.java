/*
 * Holds one row of the Scecomis table in fields, keyed by cpf, and moves it between memory and the
 * database through JDBC. Setters normalize input: cpf loses its punctuation, and text fields are
 * upper-cased and trimmed. The verifica* methods check one field each and show an error dialog
 * when it fails. Each database method opens its own connection through Conexao.obterConexao,
 * builds SQL text from the current fields, resets RetornoBancoScecomis to 0 and sets it to 1 only
 * on success, so callers read getRetornoBancoScecomis after every call. The navigation methods
 * overwrite every field with the row they find, so the current cpf acts as the cursor for the next
 * step.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scecomis {

   //####################################################
   //# Classe de acesso ao banco de dados postgres      #
   //# Informações sobre a tabela Scecomis                 #
   //####################################################

   private String   cpf                     = "";
   private String   nome                    = "";
   private String   grau                    = "";
   private Date     data_inicio             = null;
   /**
    * The three money fields start at zero, and verificafolha, verificadecimo and verificaferias
    * reject zero, so a fresh or cleared object fails those checks until real values are set.
    */
   private BigDecimal folha                 = new BigDecimal(0.0);
   private BigDecimal decimo                = new BigDecimal(0.0);
   private BigDecimal ferias                = new BigDecimal(0.0);
   private String   formula                 = "";

   /**
    * Holds data_inicio as text in whichever format setdata_inicio chose; the SQL methods format
    * data_inicio themselves with the postgres format.
    */
   private String   FormataData          = null;
   /**
    * Outcome flag shared by all database methods: 1 after the last call succeeded or found a row,
    * 0 after a failure or an empty result.
    */
   private int    RetornoBancoScecomis  = 0;

   public void LimpaVariavelScecomis() {

        //####################################################
        //# Rotina para inicializar todas as variaveis       #
        //# da classe ja demencionada em memoria             #
        //####################################################

        // inicializa os atributos
        cpf                 = "";
        // Resets every field to the same defaults as the declarations; because cpf becomes "", a
        // following BuscarMenorScecomis starts from the first row.
        nome                = "";
        grau                = "";
        data_inicio         = null;
        folha               = new BigDecimal(0.0);
        decimo              = new BigDecimal(0.0);
        ferias              = new BigDecimal(0.0);
        formula             = "";

        FormataData         = null;
        RetornoBancoScecomis  = 0;

   }

   // Duplica as aspas simples para o valor poder ir dentro de um literal SQL
   private static String escapaTexto(String valor) {
        // Doubling quotes keeps a value such as D'AVILA from closing the SQL literal early: it is
        // sent as D''AVILA. Null becomes "", so a null field is stored as an empty string rather
        // than the word null.
        return valor == null ? "" : valor.replace("'", "''");
   }

   //###############################
   //# Metodos para RETORNAR dados #
   //###############################

   public String getcpf(){
        if(cpf == null) {
           return "";
        } else {
           // The stripped value is also stored back into the field, so reading cpf changes it; for
           // example "123.456.789-09" becomes "12345678909".
           cpf =  cpf.replaceAll("[._/-]","");
           return cpf.trim();
        }
   }

   public String getnome(){
        if(nome == ""){
           return "";
        } else {
           // Only the literal default "" takes the first branch; any other value is returned
           // trimmed.
           return nome.trim();
        }
   }

   public String getgrau(){
        return grau.trim();
   }

   public Date getdata_inicio(){
        return data_inicio;
   }

   public BigDecimal getfolha(){
        return folha;
   }

   public BigDecimal getdecimo(){
        return decimo;
   }

   public BigDecimal getferias(){
        return ferias;
   }

   public String getformula(){
        if(formula == ""){
           return "";
        } else {
           return formula.trim();
        }
   }

   public int getRetornoBancoScecomis(){
        return RetornoBancoScecomis;
   }

   //###########################
   //# Metodos para ATUALIZAR  #
   //###########################
   public void setcpf(String cpf){
        // The character class removes every '.', '_', '/' and '-', the same rule getcpf applies,
        // so "123.456.789-09" is stored as "12345678909".
        this.cpf =  cpf.replaceAll("[._/-]","");
        this.cpf = this.cpf.trim();
   }

   public void setnome(String nome){
        // Names are stored upper-case and trimmed, so " maria " becomes "MARIA"; grau and formula
        // follow the same rule.
        this.nome = nome.toUpperCase().trim();
   }

   public void setgrau(String grau){
        this.grau = grau.toUpperCase().trim();
   }

   public void setdata_inicio(Date data_inicio, int formatoUsuario){
        this.data_inicio = data_inicio;
        // A formatoUsuario of 1 selects Validacao.formato_usuario_data; any other value, including
        // 0, selects Validacao.formato_postgres_data.
        if (formatoUsuario==1) {
           this.FormataData = Validacao.formato_usuario_data.format(this.data_inicio);
        } else {
           this.FormataData = Validacao.formato_postgres_data.format(this.data_inicio);
        }
   }

   public void setfolha(BigDecimal folha){
        this.folha = folha;
   }

   public void setdecimo(BigDecimal decimo){
        this.decimo = decimo;
   }

   public void setferias(BigDecimal ferias){
        this.ferias = ferias;
   }

   public void setformula(String formula){
        this.formula = formula.toUpperCase().trim();
   }

   //################################
   //# Metodos para Verificar dados #
   //################################

   public int verificacpf(int resultado) {

     // The incoming resultado is ignored and overwritten. The result is 1, after an error dialog,
     // when cpf is empty once punctuation is stripped (for example "..-" gives ""), and 0
     // otherwise.
     String valor  = getcpf();

     if(valor.equals("")) {

        JOptionPane.showMessageDialog(null,"Campo cpf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        resultado = 1;

     } else {
        resultado = 0;
     }

     return resultado;
   }

   public int verificanome(int resultado) {

     // Same rule as verificacpf, applied to the trimmed nome: empty gives 1 with a dialog,
     // anything else gives 0.
     String valor  = getnome();

     if(valor.equals("")) {

        JOptionPane.showMessageDialog(null,"Campo nome irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        resultado = 1;

     } else {

        resultado = 0;
     }

     return resultado;
   }

   public int verificadata_inicio(int resultado) {

     // Only a missing date fails; any non-null date returns 0.
     Date valor  = getdata_inicio();

     if(valor == null) {

        JOptionPane.showMessageDialog(null,"Campo data_inicio irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        resultado = 1;

     }else {

        resultado = 0;
     }

     return resultado;
   }

   public int verificafolha(int resultado) {

     // The value is compared as a double, and only a strictly positive amount passes. For example,
     // 150.75 gives 0, while 0 or -5 give 1 with a dialog. A null value is treated as 0.00, so it
     // also reaches the dialog and returns 1.
     BigDecimal valorDecimal  = getfolha();
     Double valorDouble  = 0.00;

     if(valorDecimal == null) {
        valorDouble = 0.00;
        resultado = 1;
     } else {
        valorDouble = valorDecimal.doubleValue();
     }

     if(valorDouble > 0.00) {

        resultado  = 0;

     } else {

        resultado = 1;
        JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
     }

     return resultado;
   }

   public int verificadecimo(int resultado) {

     // Same positive-only rule as verificafolha, applied to decimo.
     BigDecimal valorDecimal  = getdecimo();
     Double valorDouble  = 0.00;

     if(valorDecimal == null) {

        valorDouble = 0.00;
        resultado = 1;
     } else {
        valorDouble = valorDecimal.doubleValue();
     }

     if(valorDouble > 0.00) {

        resultado  = 0;

     } else {

        resultado = 1;
        JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
     }

     return resultado;
   }

   public int verificaferias(int resultado) {

     // Same positive-only rule as verificafolha, applied to ferias.
     BigDecimal valorDecimal  = getferias();
     Double valorDouble  = 0.00;

     if(valorDecimal == null) {

        valorDouble = 0.00;
        resultado = 1;
     } else {
        valorDouble = valorDecimal.doubleValue();
     }

     if(valorDouble > 0.00) {

        resultado  = 0;

     } else {

        resultado = 1;
        JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
     }

     return resultado;
   }

   public int verificaformula(int resultado) {

     // Empty formula after trimming gives 1 with a dialog; anything else gives 0.
     String valor  = getformula();

     if(valor.equals("")) {

        JOptionPane.showMessageDialog(null,"Campo formula irregular", "Operador", JOptionPane.ERROR_MESSAGE);
        resultado = 1;

     } else {

        resultado = 0;
     }

     return resultado;
   }

   //#######################################################
   //# Ações nas tabelas de banco de dados                 #
   //#######################################################

   public void setRetornoBancoScecomis(int RetornoBancoScecomis){
        // Lets a caller preset or clear the flag; every database method overwrites it with 0 at
        // its start anyway.
        this.RetornoBancoScecomis  = RetornoBancoScecomis;
   }

   public void AlterarScecomis() {

     //####################################################
     //# Metodo para ALTERAR os dados na tabela Scecomis  #
     //#                                                  #
     //# Exemplo ->    Classe objeto = new Classe();         #
     //#               objeto.AlterarScecomis();          #
     //####################################################

      Connection con = Conexao.obterConexao();

      // The flag is cleared before any work, so if an exception skips the success line, the caller
      // sees 0.
      RetornoBancoScecomis = 0;

      String q ="";

      // Every column is set from the current fields, and the row is matched by the same cpf that
      // is written back, so this method cannot change a row's cpf; call BuscarScecomis first if
      // only some fields should change.
      q = q + " update ";
      q = q + " Scecomis ";
      q = q + " set ";
      q = q + " cpf = '" + escapaTexto(this.cpf) +  "',";
      q = q + " nome = '" + escapaTexto(this.nome) +  "',";
      q = q + " grau = '" + escapaTexto(this.grau) +  "',";
      // A null date is written as an unquoted SQL null; otherwise the date goes inside quotes in
      // the postgres format.
      q = q + " data_inicio = " + (this.data_inicio == null ? "null" : "'" + Validacao.formato_postgres_data.format(this.data_inicio) + "'") +  ",";
      // BigDecimal text is sent quoted, for example 1500.50 becomes '1500.50', and the database
      // converts it to the column type.
      q = q + " folha = '" + this.folha +  "',";
      q = q + " decimo = '" + this.decimo +  "',";
      q = q + " ferias = '" + this.ferias +  "',";
      q = q + " formula = '" + escapaTexto(this.formula) +  "'";
      q = q + "  where " + "cpf='" + escapaTexto(this.cpf) + "'";


      try {

	   Statement st = con.createStatement();
	   st.executeUpdate(q);

	   // The affected-row count is not checked, so a cpf that matches no row still sets the flag
	   // to 1.
	   RetornoBancoScecomis = 1;

           st.close();
	   con.close();

      }

      catch (SQLException sqlException){
             // On any failure the dialog is shown and the flag stays at 0.
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 1 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 2 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    public void IncluirScecomis() {

     //####################################################
     //# Metodo para INCLUIR os dados na tabela              #
     //#                                                  #
     //# Exemplo ->    Classe objeto = new Classe();         #
     //#               objeto.IncluirScecomis();          #
     //####################################################

      Connection con = Conexao.obterConexao();

      // Same flag contract as AlterarScecomis: 0 until the insert runs without error.
      RetornoBancoScecomis = 0;

      String q ="";

      q = q + " insert ";
      q = q + " into ";
      q = q + " Scecomis (";
      q = q + "cpf,";
      q = q + "nome,";
      q = q + "grau,";
      q = q + "folha,";
      q = q + "decimo,";
      q = q + "ferias,";
      q = q + "formula,";
      // The column list puts data_inicio last, unlike the select methods, so the values below must
      // keep this same order.
      q = q + "data_inicio";
      q = q + ")" + "   values " + "   (";
      q = q + "'" + escapaTexto(this.cpf) + "'" + ",";
      q = q + "'" + escapaTexto(this.nome) + "'" + ",";
      q = q + "'" + escapaTexto(this.grau) + "'" + ",";
      q = q + "'" + this.folha + "'" + ",";
      q = q + "'" + this.decimo + "'" + ",";
      q = q + "'" + this.ferias + "'" + ",";
      q = q + "'" + escapaTexto(this.formula) + "'" + ",";
      // Null date becomes an unquoted null, matching the update statement's rule.
      q = q + (this.data_inicio == null ? "null" : "'" + Validacao.formato_postgres_data.format(this.data_inicio) + "'");
      q = q + ")";

      try {

           Statement st = con.createStatement();

	   st.executeUpdate(q);

	   // Reached only when executeUpdate did not throw, so the flag is 1 only if the database
	   // accepted the insert.
	   RetornoBancoScecomis = 1;

           st.close();
	   con.close();

      }

      catch (SQLException sqlException){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 3 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 4 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

    public void BuscarScecomis() {

     Connection con = Conexao.obterConexao();

     // If no row matches, the loop never runs, the fields keep their previous values and the flag
     // stays 0.
     RetornoBancoScecomis = 0;

     String q = "";

     q = q + " Select  ";
     q = q + "cpf,";
     q = q + "nome,";
     q = q + "grau,";
     q = q + "data_inicio,";
     q = q + "folha,";
     q = q + "decimo,";
     q = q + "ferias,";
     q = q + "formula";
     q = q + "   from  Scecomis  ";
     // Exact match on the stored cpf, which setcpf has already stripped of punctuation.
     q = q + "  where " + "cpf='" + escapaTexto(this.cpf) + "'";

     try   {

            Statement st = con.createStatement();

            ResultSet rs = st.executeQuery(q);

            while(rs.next()) {

                  // Values are copied straight from the row without passing through the setters,
                  // so they keep the case, spacing and nulls stored in the table. If several rows
                  // share the cpf, the last one read wins.
                  this.cpf = rs.getString(1);
                  this.nome = rs.getString(2);
                  this.grau = rs.getString(3);
                  this.data_inicio = rs.getDate(4);
                  this.folha = rs.getBigDecimal(5);
                  this.decimo = rs.getBigDecimal(6);
                  this.ferias = rs.getBigDecimal(7);
                  this.formula = rs.getString(8);

		  RetornoBancoScecomis = 1;

            }

            st.close();
            con.close();
            rs.close();

      }

      catch (SQLException sqlException){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 5 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 6 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

     }

     public void deleteScecomis(){

     //####################################################
     //# Metodo para DELETAR os dados na tabela              #
     //#                                                  #
     //# Exemplo ->    Classe objeto = new Classe();         #
     //#               objeto.deleteScecomis();           #
     //####################################################
     Connection con = Conexao.obterConexao();

     // Flag cleared first, so a failed delete leaves 0.
     RetornoBancoScecomis = 0;

     String q ="";

     q = q + " delete  ";
     q = q + "   from  Scecomis  ";
     // Removes every row with this cpf; as with the update, a cpf that matches nothing still sets
     // the flag to 1.
     q = q + "  where " + "cpf='" + escapaTexto(this.cpf) + "'";

      try {


	   Statement st = con.createStatement();
	   st.executeUpdate(q);

	   RetornoBancoScecomis = 1;

           st.close();
	   con.close();

      }

      catch (SQLException sqlException){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 7 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
             JOptionPane.showMessageDialog(null,"Scecomis - Erro 8 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

    }

   public void InicioarquivoScecomis() {

      Connection con = Conexao.obterConexao();

      RetornoBancoScecomis = 0;

      String q = "";

      q = q + " Select  ";
      q = q + "cpf,";
      q = q + "nome,";
      q = q + "grau,";
      q = q + "data_inicio,";
      q = q + "folha,";
      q = q + "decimo,";
      q = q + "ferias,";
      q = q + "formula";
      q = q + "   from  Scecomis  ";
      // Ascending order with limit 1 returns the row with the smallest cpf, the first record for
      // navigation.
      q = q + " order by cpf";
      q = q + " offset 0 limit 1 ";

      try
      {

            // first() needs a scrollable ResultSet; on a forward-only one JDBC throws, so the
            // scroll type is required here.
            Statement st  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            ResultSet rs = st.executeQuery(q);

            // On an empty table first() returns false, the fields stay unchanged and the flag
            // stays 0.
            if(rs.first()) {

               this.cpf = rs.getString(1);
               this.nome = rs.getString(2);
               this.grau = rs.getString(3);
               this.data_inicio = rs.getDate(4);
               this.folha = rs.getBigDecimal(5);
               this.decimo = rs.getBigDecimal(6);
               this.ferias = rs.getBigDecimal(7);
               this.formula = rs.getString(8);

               RetornoBancoScecomis = 1;
            }

            st.close();
            con.close();
            rs.close();
      }

      catch (SQLException sqlException){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 9 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 10 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

   }

   public void FimarquivoScecomis() {

      Connection con = Conexao.obterConexao();

      RetornoBancoScecomis = 0;

      String q = "";

      q = q + " Select  ";
      q = q + "cpf,";
      q = q + "nome,";
      q = q + "grau,";
      q = q + "data_inicio,";
      q = q + "folha,";
      q = q + "decimo,";
      q = q + "ferias,";
      q = q + "formula";
      q = q + "   from  Scecomis  ";
      // Descending order with limit 1 returns the row with the largest cpf; the result holds a
      // single row, so last() lands on it.
      q = q + " order by cpf desc";
      q = q + " offset 0 limit 1 ";

      try
      {

            Statement st  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

            ResultSet rs = st.executeQuery(q);

            // Empty table: last() is false and the object keeps its previous values with the flag
            // at 0.
            if(rs.last()) {

               this.cpf = rs.getString(1);
               this.nome = rs.getString(2);
               this.grau = rs.getString(3);
               this.data_inicio = rs.getDate(4);
               this.folha = rs.getBigDecimal(5);
               this.decimo = rs.getBigDecimal(6);
               this.ferias = rs.getBigDecimal(7);
               this.formula = rs.getString(8);

               RetornoBancoScecomis = 1;
            }

            st.close();
            con.close();
            rs.close();
      }

      catch (SQLException sqlException){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 11 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 12 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

   }

    public void BuscarMaiorScecomis() {


      Connection con = Conexao.obterConexao();

      RetornoBancoScecomis = 0;

      String q = "";

      q = q + " Select  ";
      q = q + "cpf,";
      q = q + "nome,";
      q = q + "grau,";
      q = q + "data_inicio,";
      q = q + "folha,";
      q = q + "decimo,";
      q = q + "ferias,";
      q = q + "formula";
      q = q + "   from  Scecomis  ";
      // Strictly greater cpf, ascending, one row: the next record. With cpfs 111, 222 and 333 and
      // current 222, the result is 333. At the last record nothing matches and the flag stays 0.
      q = q + "  where " + "cpf>'" + escapaTexto(this.cpf) + "'";
      q = q + " order by cpf";
      q = q + " offset 0 limit 1 ";


      try
      {

            Statement st      = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);

            // Only one row can come back, so a single next() is enough.
            if(rs.next()) {

                  this.cpf = rs.getString(1);
                  this.nome = rs.getString(2);
                  this.grau = rs.getString(3);
                  this.data_inicio = rs.getDate(4);
                  this.folha = rs.getBigDecimal(5);
                  this.decimo = rs.getBigDecimal(6);
                  this.ferias = rs.getBigDecimal(7);
                  this.formula = rs.getString(8);

                  RetornoBancoScecomis = 1;
            }

            st.close();
            con.close();
            rs.close();
      }

      catch (SQLException sqlException){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 13 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }

      catch (Exception exception){
          JOptionPane.showMessageDialog(null,"Scecomis - Erro 14 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }

   public void BuscarMenorScecomis() {

     // An empty cpf means no current record, so stepping back starts from the first row instead of
     // querying for something smaller than "".
     if(this.cpf.equals("")) {

        InicioarquivoScecomis();

     } else {

       Connection con = Conexao.obterConexao();

       RetornoBancoScecomis = 0;

       String q = "";

       q = q + " Select  ";
       q = q + "cpf,";
       q = q + "nome,";
       q = q + "grau,";
       q = q + "data_inicio,";
       q = q + "folha,";
       q = q + "decimo,";
       q = q + "ferias,";
       q = q + "formula";
       q = q + "   from  Scecomis ";
       // Strictly smaller cpf, descending, one row: the previous record. With 111, 222 and 333 and
       // current 222, the result is 111. At the first record the flag stays 0 and the fields stay
       // unchanged.
       q = q + "  where " + "cpf<'" + escapaTexto(this.cpf) + "'";
       q = q + " order by cpf desc";
       q = q + " offset 0 limit 1 ";


       try
       {

             Statement st  = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);

             ResultSet rs = st.executeQuery(q);

             if(rs.first()) {

                 this.cpf = rs.getString(1);
                 this.nome = rs.getString(2);
                 this.grau = rs.getString(3);
                 this.data_inicio = rs.getDate(4);
                 this.folha = rs.getBigDecimal(5);
                 this.decimo = rs.getBigDecimal(6);
                 this.ferias = rs.getBigDecimal(7);
                 this.formula = rs.getString(8);

                 RetornoBancoScecomis = 1;
             }

             st.close();
             con.close();
             rs.close();
       }

       catch (SQLException sqlException){
           JOptionPane.showMessageDialog(null,"Scecomis - Erro 15 ! " + "\n" + sqlException.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       }

       catch (Exception exception){
           JOptionPane.showMessageDialog(null,"Scecomis - Erro 16 ! " + "\n" + exception.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       }

     }

   }

}
