/*
 * Builds the rules text of a card game in Portuguese or English and keeps the last result in a
 * field. The constructor only records the language string. aL_ExRules chooses the Portuguese text
 * when that string equals exactly "Portuguese" and the English text for any other value. It then
 * assembles the text, stores it with setRules and returns it through getRules. getRules returns
 * null until aL_ExRules or setRules has run, and setLanguage does not rebuild text already stored.
 */
package Rules;

//classe de regras
public class Regras
{
    /**
     * Holds the last text built by aL_ExRules or passed to setRules; it stays null until one of
     * them runs.
     */
    private String regras;
    /**
     * Language selector, compared case-sensitively, so "portuguese" or "pt" gives English. A null
     * value makes aL_ExRules throw NullPointerException, because equals is called on it.
     */
    private String lingua;
    
    /**
     * Only the language is stored here; the rules text is built lazily by aL_ExRules.
     */
    public Regras(String lingua)
    {
        this.lingua = lingua;
    }
    
    //Escreve as regras separado por partes.
    //A soma de todas as partes da as regras em si.
    public String aL_ExRules()
    {
        // This local shadows the field of the same name; the field changes only at the setRules
        // call after both branches.
        String regras = "";
        // Only the exact string "Portuguese" selects this branch; every other non-null value falls
        // through to English.
        if(this.getLanguage().equals("Portuguese"))
        {
        String part1    = "\n\t\t Burgueses E Plebeus\n\n";
        String part2    = part1+"\t Tanto em \"Burgu\u00EAs\" quanto em \"Plebeus\"";
        String part3    = part2+" voc\u00EA s\u00F3 pode pegar 1 carta por partida.\n\n"; 
   
        String part4    = part3+"\n\t\t Baralho Burgueses:\n\n";
        String part5    = part4+"\t Valores das cartas: J=1, Q=2, K=3, A=5, Coringa=10.\n\n"; 
        String part6    = part5+"\t Pegando carta em burgu\u00EAs voc\u00EA n\u00E3o pode pegar em plebeus,";
        String part7    = part6+" voc\u00EA t\u00EAm de ganhar a partida para pegar carta em burgu\u00EAs.\n"; 
        String part8    = part7+"\n\t Estas cartas n\u00E3o podem ser discartadas.\n\n"; 
  
        String part9    = part8+"\n\t\t Baralho Plebeus:\n\n";
        String part10   = part9+"\t Pegando carta em plebeus voc\u00EA n\u00E3o pode pegar em burgueses.\n"; 
        String part11   = part10+"\n\t Estas cartas podem ser discartadas.\n\n"; 
   
        String part12   = part11+"\n\t\t Selecionando Cartas:\n\n";
        String part13   = part12+"\t Tendo 1 carta do baralho voc\u00EA pode trocar com outras cartas";
        String part14   = part13+" em sua m\u00E3o.\n\n"; 
  
        String part15   = part14+"\n\t\t Mostrando Cartas:\n\n";
        String part16   = part15+"\t Selecione primeiro 1 carta burgu\u00EAs e depois plebeus.\n"; 
        String part17   = part16+"\t As 3 primeiras cartas s\u00E3o burgueses, da esquerda pra direita, as";
        String part18   = part17+" outras 3 s\u00E3o plebeus.\n\n"; 
 
        // These paragraphs have no heading of their own, so they read as part of the Showing Cards
        // section that precedes them.
        String part19   = part18+" Quem ganha a partida joga novamente, s\u00E3o 3 partidas e";
        String part20   = part19+" qu\u00EAm vencer mais partidas ganha 3 pontos extras.\n\n"; 
  
        String part21   = part20+" Na terceira partida todos os pontos s\u00E3o somados e quem";
        String part22   = part21+" fizer mais pontos vence o jogo.\n\n";
    
        String part23   = part22+"\n\t\t Carta Aux\u00EClio\n";
        String part24   = part23+"\n\t O jogador que marcar menos pontos t\u00EAm o direito de";
        String part25   = part24+" pegar uma outra carta em burgueses ou em plebeus, se o";
        String part26   = part25+" jogador vencedor fizer mais de 40 pontos.\n\n"; 
    
        String part27   = part26+"\n\t\t Pontos Extras\n";
        String part28   = part27+"\n\t Regalo Justo:\n\t\"3 pontos\". Ganhe mais partidas.\n";
        String part29   = part28+"\n\t Uni\u00E3o de bens:\n\t\"8 pontos\". Na primeira e segunda partidas";
        String part30   = part29+" marque de 11 at\u00E9 14 pontos.\n";
        String part31   = part30+"\n\t Equival\u00EAncia Simpl\u00F3ria:\n\t\"5 pontos\". Jogadas com J+2, Q+3 ou K+4,";
        String part32   = part31+" na primeira e na segunda partida voc\u00EA pode ganhar at\u00E9";
        String part33   = part32+" 10 pontos, ou na terceira 5 pontos apenas.\n";
        String part34   = part33+"\n\t Qu\u00EAm t\u00EAm, t\u00EAm!:\n\t\"12 pontos\". Fa\u00e7a Uni\u00E3o de bens e Equival\u00eancia Simpl\u00F3ria.\n";
               // Only the final accumulated part is kept; the earlier parts are intermediate
               // prefixes.
               regras = part34;
        
        }else{
            // The English branch repeats the Portuguese sections in the same order with the same
            // 34 steps, so a change to one branch's wording or section layout needs a matching
            // change in the other.
            String part1    = "\n\t\t Bourgeois And Commoners\n\n";
            String part2    = part1+"\t As soon \"Bourgeois\" as \"Commoners\"";
            String part3    = part2+" you can only get 1 card for departure.\n\n"; 
   
            String part4    = part3+"\n\t\t Bourgeois Deck:\n\n";
            String part5    = part4+"\t Values of cards: J=1, Q=2, K=3, A=5, Joker=10\n\n"; 
            String part6    = part5+"\t Getting cards on bourgeois you can not get on commoners,";
            String part7    = part6+" you must win one departure to get cards on bourgeois.\n"; 
            String part8    = part7+"\n\t These cards can not be discarded.\n\n"; 
  
            String part9    = part8+"\n\t\t Commoners Deck:\n\n";
            String part10   = part9+"\t Getting cads on commoners you can not get on bourgeois.\n"; 
            String part11   = part10+"\n\t These cards can be discarded.\n\n"; 
   
            String part12   = part11+"\n\t\t Selecting cards:\n\n";
            String part13   = part12+"\t Having 1 card of deck you can change with another cards";
            String part14   = part13+" on your hand.\n\n"; 
   
            String part15   = part14+"\n\t\t Showing Cards:\n\n";
            String part16   = part15+"\t Select first a bourgeois card and after commoners.\n"; 
            String part17   = part16+"\t The first 3 cards are bourgeois, from left to right, the";
            String part18   = part17+" other 3 are commoners.\n\n"; 
  
            String part19   = part18+" Who gains the departure plays again, are 3 departures and";
            String part20   = part19+" who wins more departures gains 3 extra points.\n\n"; 
  
            String part21   = part20+" In third departure we sum all the points and who";
            String part22   = part21+" did more points wins the game.\n\n";
    
            String part23   = part22+"\n\t\t Support Card\n";
            String part24   = part23+"\n\t The player that mark less points has the right of";
            String part25   = part24+" get other card on bourgeois or on commoners, if the";
            String part26   = part25+" winner player did more than 40 points.\n\n"; 
    
            String part27   = part26+"\n\t\t Extra Points\n";
            String part28   = part27+"\n\t Just Gift:\n\t\"3 points\". Win more departures.\n";
            String part29   = part28+"\n\t Union of riches:\n\t\"8 points\". In first and second departures";
            String part30   = part29+" marks to 11 upto 14 points.\n";
            String part31   = part30+"\n\t Simpleton Equivalence:\n\t\"5 points\". Played with J+2, Q+3 or K+4,";
            String part32   = part31+" in first and second departure you can gain up to";
            String part33   = part32+" 10 points, or in third 5 points only.\n";
            String part34   = part33+"\n\t Who has, has!:\n\t\"12 points\". Make Union of riches and Simpleton Equivalence.\n";
            regras = part34;
        }
        
        // The text is stored before it is returned, so a later getRules call gives the same string
        // without rebuilding it.
        this.setRules(regras);
        return getRules();
    }
    
    //Define as regras
    public void setRules(String regras)
    {
        // Replaces the stored text regardless of the language, and the next aL_ExRules call
        // overwrites it again.
        this.regras = regras;
    }
    
    //Retorna as regras
    public String getRules()
    {
        // Returns null if neither aL_ExRules nor setRules has been called yet.
        return regras;
    }
    
    //Define as linguas
    public void setLanguage( String lingua)
    {
        // Changes only the selector; text already stored keeps the old language until aL_ExRules
        // is called again.
        this.lingua = lingua;
    }
    
    //Retorna as linguas
    public String getLanguage()
    {
        // aL_ExRules reads the language through this getter to pick its branch.
        return lingua;
    }
}
